package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

/**
 * Stand-in of the AgentWeb web view library: sets the web view's download listener.
 */
public interface WebListenerManager {
    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
