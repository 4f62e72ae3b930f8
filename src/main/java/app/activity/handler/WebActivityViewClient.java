package app.activity.handler;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.bribeza.walking.activity.main.WebActivity;

import java.util.HashMap;

public class WebActivityViewClient extends WebViewClient {
    public final WebActivity activity;
    /**
     * Maps each URL to the System.currentTimeMillis() value from its latest onPageStarted; a
     * repeat start of the same URL overwrites the entry.
     */
    public HashMap<String, Long> loadStartTimes = new HashMap<>();

    public WebActivityViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A URL with no recorded start is skipped; a start at 1000 and a finish at 1450 give a
        // diff of 450 ms.
        if (loadStartTimes.get(url) != null) {
            long diff = (System.currentTimeMillis() - loadStartTimes.get(url));
        }

        // At a count of 0 or below, pages finish without starting the timer.
        if (WebActivity.getRemainingCount(activity) > 0) {
            activity.countDownTimer.start();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadStartTimes.put(url, System.currentTimeMillis());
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

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }


    @RequiresApi(api = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Sends API 21+ request objects through the string overload, so both paths apply the same
        // rule.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
