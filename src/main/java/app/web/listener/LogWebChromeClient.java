/*
 * Chrome client that keeps the default progress handling and then adds a log line with the new
 * percentage and the WebView.
 */
package app.web.listener;

import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public class LogWebChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.i("CommonWebChromeClient", "onProgressChanged:" + newProgress + "  view:" + view);
    }
}
