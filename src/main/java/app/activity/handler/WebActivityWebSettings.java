/*
 * AgentWeb settings for WebActivity. They keep the AgentWeb instance given to bindAgentWebSupport
 * and use it when installing the downloader. bindAgentWebSupport must therefore run before
 * setDownloader, because setDownloader reads the interceptor from mAgentWeb.
 */
package app.activity.handler;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.download.DefaultDownloadImpl;
import com.bribeza.walking.activity.main.WebActivity;

public class WebActivityWebSettings extends AbsAgentWebSettings {
    public final WebActivity activity;
    public AgentWeb mAgentWeb;

    public WebActivityWebSettings(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        this.mAgentWeb = agentWeb;
    }


    /**
     * Replaces the given downloader with AgentWeb's default one, reporting to the activity's download listener.
     */
    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The web view's context must be an Activity for this cast. The permission interceptor
        // comes from the bound AgentWeb, and the downloadListener argument is not used.
        super.setDownloader(webView,
                DefaultDownloadImpl
                        .create((Activity) (webView.getContext()), webView, activity.downloadListener, mAgentWeb.getPermissionInterceptor()));
        return this;
    }

}
