/*
 * Web view client for the contact screen that records when each URL starts loading, blocks one
 * kind of intent link, and otherwise defers to the base client for requests, errors and
 * navigation. onPageStarted stores a start time per URL that onPageFinished looks up by the same
 * URL. The request-based shouldOverrideUrlLoading turns the request into a string and routes it
 * through the string overload, so the blocking rule sits in one place.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.bribeza.walking.activity.my.ContactActivity;

import java.util.HashMap;

public class ContactWebViewClient extends WebViewClient {
    public final ContactActivity activity;
    /**
     * Keyed by URL; a repeat load of the same URL overwrites its earlier start time, and this
     * class never removes entries.
     */
    public HashMap<String, Long> pageStartTimes = new HashMap<>();

    public ContactWebViewClient(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only runs when onPageStarted saw this exact URL; a page that finishes under a different
        // URL, for example after a redirect, finds no entry.
        if (pageStartTimes.get(url) != null) {
            long endTime = System.currentTimeMillis();
            Long startTime = pageStartTimes.get(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Wall-clock milliseconds, so start and end times from the same clock can be subtracted.
        pageStartTimes.put(url, System.currentTimeMillis());

    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * The WebResourceRequest form of this callback only exists from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }
}
