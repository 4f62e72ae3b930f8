/*
 * Download callbacks for the web activity. Each download is configured when it starts, its
 * percentage is logged as it progresses, and onResult always returns false.
 */
package app.web.listener;

import android.net.Uri;

import com.just.agentweb.LogUtils;
import com.just.agentweb.download.DownloadListener;
import com.just.agentweb.download.Extra;
import com.bribeza.walking.activity.real.RealActivity;

public class DownloadProgressListener extends DownloadListener {
    public final RealActivity activity;

    public DownloadProgressListener(RealActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void onProgress(String url, long loaded, long length, long usedTime) {
        // Dividing loaded by length as a float before scaling gives 512 of 2048 bytes as 0.25 ×
        // 100 = 25, where integer division would give 0.
        int mProgress = (int) ((loaded) / Float.valueOf(length) * 100);
        LogUtils.i(RealActivity.TAG, "onProgress:" + mProgress);
        super.onProgress(url, loaded, length, usedTime);
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }

    @Override
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
        LogUtils.i(RealActivity.TAG, "onStart:" + url);
        // Each download gets resumable and parallel transfer, a 6-second connect timeout, a
        // 10-minute block limit (10 × 60 × 1000 ms), an overall timeout of Long.MAX_VALUE, an
        // enabled indicator, a fixed Cookie header, auto-open and forced download.
        extra.setBreakPointDownload(true)
                .setConnectTimeOut(6000)
                .setBlockMaxTime(10 * 60 * 1000)
                .setDownloadTimeOut(Long.MAX_VALUE)
                .setParallelDownload(true)
                .setEnableIndicator(true)
                .addHeader("Cookie", "xx")
                .setAutoOpen(true)
                .setForceDownload(true);
        return false;
    }
}
