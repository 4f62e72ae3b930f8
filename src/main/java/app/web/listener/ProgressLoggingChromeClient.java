/*
 * Chrome client for the web activity that logs page progress and passes title changes to the
 * default handling.
 */
package app.web.listener;

import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;
import com.bribeza.walking.activity.real.RealActivity;

public class ProgressLoggingChromeClient extends WebChromeClient {

    public final RealActivity activity;

    public ProgressLoggingChromeClient(RealActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Unlike the other chrome clients, this one does not call super, so the base class's
        // progress handling is skipped.
        Log.i(RealActivity.TAG, "onProgressChanged:" + newProgress + "  view:" + view);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
