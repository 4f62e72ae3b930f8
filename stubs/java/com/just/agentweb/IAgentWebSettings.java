package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in of the AgentWeb web view library: the settings of the web view.
 */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
