package com.just.agentweb;

/**
 * Stand-in of the AgentWeb web view library: the page's web view client.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
