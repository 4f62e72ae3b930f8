/*
 * Web client middleware that logs each navigation request at error level and then takes its
 * override decision from the rest of the AgentWeb middleware chain.
 */
package app.web.listener;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.bribeza.walking.activity.real.RealActivity;
import com.just.agentweb.MiddlewareWebClientBase;

public class ActivityWebClient extends MiddlewareWebClientBase {

    public final RealActivity activity;

    public ActivityWebClient(RealActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e(RealActivity.TAG, "MiddlewareWebClientBase#shouldOverrideUrlLoading url:" + url);
        // Returning true stops the WebView from loading the URL itself, and the result always
        // matches the super call.
        if (super.shouldOverrideUrlLoading(view, url)){
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request-based variant also logs the URL and returns the super decision directly.
        Log.e(RealActivity.TAG, "MiddlewareWebClientBase#shouldOverrideUrlLoading request url:" + request.getUrl().toString());
        return super.shouldOverrideUrlLoading(view, request);
    }
}
