/*
 * Download callbacks for the contact screen's web view: each download start gets resumable,
 * parallel transfer with an indicator, auto-open and forced download, progress goes to the base
 * class, and results fall through to default handling.
 */
package app.ui.listeners;

import android.net.Uri;

import com.just.agentweb.download.DownloadListener;
import com.just.agentweb.download.Extra;
import com.bribeza.walking.activity.my.ContactActivity;

public class ContactDownloadListener extends DownloadListener {
    public final ContactActivity activity;

    public ContactDownloadListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String url, long loaded, long length, long usedTime) {
        Float.valueOf(length).floatValue();
        super.onProgress(url, loaded, length, usedTime);
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        // Returning false leaves the finished or failed download to the library's own handling.
        return false;
    }

    @Override
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
        // Times are in milliseconds: 6000 is a six-second connect limit, 10 * 60 * 1000 is 600000
        // or ten minutes of blocking, and Long.MAX_VALUE leaves no practical overall limit.
        extra.setBreakPointDownload(true)
            .setConnectTimeOut(6000)
            .setBlockMaxTime(10 * 60 * 1000)
            .setDownloadTimeOut(Long.MAX_VALUE)
            .setParallelDownload(true)
            .setEnableIndicator(true)
            .addHeader("Cookie", "xx")
            .setAutoOpen(true)
            .setForceDownload(true);
        // False lets the library carry on with the download using the options set above.
        return false;
    }
}
