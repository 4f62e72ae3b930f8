/*
 * Web settings for the contact screen that replace the supplied download listener with the
 * screen's own. The AgentWeb instance is captured when it is bound and later used to supply the
 * permission interceptor when the downloader is installed, so binding must come before
 * setDownloader.
 */
package app.ui.listeners;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.download.DefaultDownloadImpl;
import com.bribeza.walking.activity.my.ContactActivity;

public class ContactWebSettings extends AbsAgentWebSettings {
    public AgentWeb mAgentWeb;
    public final ContactActivity activity;

    public ContactWebSettings(ContactActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the instance that setDownloader reads; if setDownloader runs first, mAgentWeb is
     * still null.
     */
    @Override
    public void bindAgentWebSupport(AgentWeb aAgentWeb) {
        this.mAgentWeb = aAgentWeb;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The downloadListener argument is set aside in favour of activity.downloadListener, and
        // the web view's context is cast to Activity.
        super.setDownloader(webView, DefaultDownloadImpl.create((Activity)webView.getContext(),webView,activity.downloadListener,mAgentWeb.getPermissionInterceptor()));
        return this;
    }
}
