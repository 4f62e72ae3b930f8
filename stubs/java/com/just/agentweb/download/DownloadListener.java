package com.just.agentweb.download;

import android.net.Uri;

/**
 * Stand-in of the AgentWeb download module: told when a download starts (true takes it over),
 * how far it got, and how it ended.
 */
public class DownloadListener {
    public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
        return false;
    }

    public void onProgress(String url, long loaded, long length, long usedTime) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
