/*
 * Web chrome middleware in the AgentWeb chain that logs progress changes and JavaScript alerts and
 * leaves their handling to the next link.
 */
package app.web.listener;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

public class ActivityBridgeBase extends MiddlewareWebChromeBase {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only a fixed message is logged here, without the progress value itself.
        Log.i("Info","onProgressChanged:");
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.i("Info","onJsAlert:"+url);
        return super.onJsAlert(view, url, message, result);
    }
}
