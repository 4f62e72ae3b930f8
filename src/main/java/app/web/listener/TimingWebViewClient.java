package app.web.listener;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.bribeza.walking.activity.real.RealActivity;

import java.util.HashMap;

public class TimingWebViewClient extends WebViewClient {

    /**
     * Keyed by URL, so a URL that starts again overwrites its entry, and the finish time is
     * measured from the latest start.
     */
    public HashMap<String, Long> pageStartTimes = new HashMap<>();
    public final RealActivity activity;

    public TimingWebViewClient(RealActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A URL with no recorded start is skipped, since unboxing a null Long would throw.
        // Example: a start at 1000 ms and a finish at 1350 ms logs a used time of 350.
        if (pageStartTimes.get(url) != null) {
            long endLoadTime = System.currentTimeMillis();
            long startLoadTime = pageStartTimes.get(url);
            Log.i(RealActivity.TAG, "  page mUrl:" + url + "  used time:" + (endLoadTime - startLoadTime));
        }
    }

    /**
     * 记录页面开始加载的时间
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Logs the started URL beside the activity's target URL from getUrl.
        Log.i(RealActivity.TAG, "mUrl:" + url + " onPageStarted  target:" + RealActivity.getUrl(activity));
        pageStartTimes.put(url, System.currentTimeMillis());
    }

    /**
     * http 请求错误信息
     *
     * @param view
     * @param request
     * @param error
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    /**
     * http 请求错误信息
     *
     * @param view
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * http 请求错误信息
     *
     * @param view
     * @param request
     * @param errorResponse
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    /**
     * 拦截优酷客户端的 intent:// 跳转
     *
     * @param view
     * @param url
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i(RealActivity.TAG, "mWebViewClient" + " shouldOverrideUrlLoading:" + url);
        if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * 5.0以上使用这个方法，转交给 String 版本处理
     *
     * @param view
     * @param request
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Routing through the String overload makes the intent check apply on both API paths.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
