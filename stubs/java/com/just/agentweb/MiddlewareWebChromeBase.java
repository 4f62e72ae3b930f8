package com.just.agentweb;

import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * Stand-in of the AgentWeb web view library: a chrome client placed in front of the page's own
 * one; what it does not handle goes on to that one.
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
    /**
     * Only the three callbacks below reach next here, while AgentWeb's middleware passes on every
     * callback.
     */
    android.webkit.WebChromeClient next = new android.webkit.WebChromeClient();

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        next.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        next.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return next.onJsAlert(view, url, message, result);
    }
}
