/*
 * Chrome client for WebActivity's web view. Progress updates are dropped, and received titles pass
 * straight to the AgentWeb base client, so nothing on the activity is read or changed.
 */
package app.activity.handler;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;
import com.bribeza.walking.activity.main.WebActivity;

public class WebActivityChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String newTitle) {
        super.onReceivedTitle(view, newTitle);
    }
}
