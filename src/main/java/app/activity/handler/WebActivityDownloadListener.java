/*
 * Download listener for WebActivity that sets the options of each download AgentWeb starts and
 * reports nothing back to the activity.
 */
package app.activity.handler;

import android.net.Uri;

import com.just.agentweb.download.DownloadListener;
import com.just.agentweb.download.Extra;
import com.bribeza.walking.activity.main.WebActivity;

public class WebActivityDownloadListener extends DownloadListener {
    public final WebActivity activity;

    public WebActivityDownloadListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String url, long loaded, long length, long usedTime) {
        // Percentage of bytes loaded: 512 of 2048 gives 25. Dividing by a Float avoids integer
        // truncation, and a zero length gives NaN or infinity rather than an exception.
        int mProgress = (int) ((loaded) / Float.valueOf(length) * 100);
        super.onProgress(url, loaded, length, usedTime);
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }

    @Override
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long length, Extra extra) {
        // Turns on resumable and parallel downloads, a 6000 ms connect timeout, a block max time
        // of 600000 ms (10*60*1000), no overall download timeout, the progress indicator,
        // auto-open and forced download.
        extra.setBreakPointDownload(true)
                .setConnectTimeOut(6000)
                .setBlockMaxTime(10 * 60 * 1000)
                .setDownloadTimeOut(Long.MAX_VALUE)
                .setParallelDownload(true)
                .setEnableIndicator(true)
                .addHeader("Cookie", "xx")
                .setAutoOpen(true)
                .setForceDownload(true);
        // The options are set on extra before this return, so they take effect whichever way
        // AgentWeb reads the result.
        return false;
    }
}
