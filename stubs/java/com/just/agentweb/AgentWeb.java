package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the AgentWeb web view library (not served by Maven Central): puts a WebView into the
 * given parent, joins the page's clients behind the middleware ones, applies the settings and
 * extra headers, shows the error layout when the main page fails, and loads the address.
 */
public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    final Activity activity;
    ViewGroup parent;
    int index = -1;
    ViewGroup.LayoutParams layoutParams;
    IAgentWebSettings settings;
    android.webkit.WebViewClient webViewClient = new android.webkit.WebViewClient();
    android.webkit.WebChromeClient webChromeClient = new android.webkit.WebChromeClient();
    MiddlewareWebChromeBase middlewareWebChrome;
    MiddlewareWebClientBase middlewareWebClient;
    PermissionInterceptor permissionInterceptor;
    int errorLayout = -1;
    final Map<String, Map<String, String>> headers = new HashMap<String, Map<String, String>>();
    WebView webView;

    AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
        this.parent = parent;
        this.index = index;
        this.layoutParams = layoutParams;
        return this;
    }

    /**
     * Ignored here; AgentWeb draws a progress bar of this colour and height over the page.
     */
    public AgentWeb useDefaultIndicator(int color, int height) {
        return this;
    }

    public AgentWeb setAgentWebWebSettings(IAgentWebSettings settings) {
        this.settings = settings;
        return this;
    }

    public AgentWeb setWebViewClient(android.webkit.WebViewClient client) {
        this.webViewClient = client;
        return this;
    }

    public AgentWeb setWebChromeClient(android.webkit.WebChromeClient client) {
        this.webChromeClient = client;
        return this;
    }

    public AgentWeb setPermissionInterceptor(PermissionInterceptor interceptor) {
        this.permissionInterceptor = interceptor;
        return this;
    }

    public AgentWeb setSecurityType(SecurityType type) {
        return this;
    }

    /**
     * clickId is ignored here; in AgentWeb a tap on that view reloads the page.
     */
    public AgentWeb setMainFrameErrorView(int layout, int clickId) {
        this.errorLayout = layout;
        return this;
    }

    public AgentWeb useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
        this.middlewareWebChrome = chrome;
        return this;
    }

    public AgentWeb useMiddlewareWebClient(MiddlewareWebClientBase client) {
        this.middlewareWebClient = client;
        return this;
    }

    public AgentWeb additionalHttpHeader(String url, String name, String value) {
        if (!headers.containsKey(url)) {
            headers.put(url, new HashMap<String, String>());
        }
        headers.get(url).put(name, value);
        return this;
    }

    /**
     * Ignored here; AgentWeb uses it to choose how links to other apps are opened.
     */
    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
        return this;
    }

    public AgentWeb interceptUnkownUrl() {
        return this;
    }

    public AgentWeb createAgentWeb() {
        webView = new WebView(activity);
        parent.addView(webView, index, layoutParams);
        android.webkit.WebChromeClient chrome = webChromeClient;
        if (middlewareWebChrome != null) {
            middlewareWebChrome.next = chrome;
            chrome = middlewareWebChrome;
        }
        MiddlewareWebClientBase errorClient = new MiddlewareWebClientBase() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame() && errorLayout != -1) {
                    View errorView = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
                    parent.addView(errorView);
                    view.setVisibility(View.GONE);
                }
            }
        };
        errorClient.next = webViewClient;
        MiddlewareWebClientBase client = errorClient;
        if (middlewareWebClient != null) {
            middlewareWebClient.next = errorClient;
            client = middlewareWebClient;
        }
        webView.setWebChromeClient(chrome);
        webView.setWebViewClient(client);
        if (settings != null) {
            settings.toSetting(webView);
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
            }
            if (settings instanceof WebListenerManager) {
                ((WebListenerManager) settings).setDownloader(webView, null);
            }
        }
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        Map<String, String> extra = headers.get(url);
        if (extra != null) {
            webView.loadUrl(url, extra);
        } else {
            webView.loadUrl(url);
        }
        return this;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                parent.removeView(webView);
                webView.destroy();
            }
        };
    }
}
