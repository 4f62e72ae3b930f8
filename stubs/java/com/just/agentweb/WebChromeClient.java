package com.just.agentweb;

/**
 * Stand-in of the AgentWeb web view library (not served by Maven Central): the page's chrome client.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
