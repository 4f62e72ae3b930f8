/*
 * Chrome client for WorkerInfoActivity's web view. Progress updates are dropped, and received
 * titles pass straight to the AgentWeb base client, so nothing on the activity is touched.
 */
package app.activity.handler;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;
import com.bribeza.walking.activity.main.WorkerInfoActivity;

public class WorkerInfoChromeClient extends WebChromeClient {
    public final WorkerInfoActivity activity;

    public WorkerInfoChromeClient(WorkerInfoActivity activity) {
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
