/*
 * Chrome callbacks for the contact screen's web view: progress updates stop here, while title
 * changes pass straight to the base class.
 */
package app.ui.listeners;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;
import com.bribeza.walking.activity.my.ContactActivity;

public class ContactWebChromeClient extends WebChromeClient {
    public final ContactActivity activity;

    public ContactWebChromeClient(ContactActivity activity) {
        this.activity = activity;
    }

    /**
     * Overriding without calling super keeps progress events from reaching the base class.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
