/*
 * Sits in the AgentWeb middleware chain for ContactActivity's web view and writes each URL the
 * page navigates to into the log under the tag ContactActivity.
 */
package app.ui.listeners;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;
import com.bribeza.walking.activity.my.ContactActivity;

/**
 * Middleware step for ContactActivity: logs the addresses the page opens, then lets the page's
 * own client decide.
 */
public class ContactMiddlewareWebClient extends MiddlewareWebClientBase {
    public final ContactActivity activity;

    public ContactMiddlewareWebClient(ContactActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the overload that takes a String URL. It returns the base class result unchanged, so
     * this step never alters whether a load is overridden.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("ContactActivity", "shouldOverrideUrlLoading url:" + url);
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * This is the overload that takes a WebResourceRequest. It logs request.getUrl() and, like the
     * String overload, passes the decision on.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.i("ContactActivity", "shouldOverrideUrlLoading request url:" + request.getUrl());
        return super.shouldOverrideUrlLoading(view, request);
    }
}
