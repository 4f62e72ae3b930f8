/*
 * AgentWeb settings that replace the download handler with one built from the web activity's
 * download listener and the AgentWeb permission interceptor. bindAgentWebSupport must run before
 * setDownloader, because the downloader reads the interceptor from the stored instance, which is
 * otherwise null.
 */
package app.web.listener;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.download.DefaultDownloadImpl;
import com.bribeza.walking.activity.real.RealActivity;

public class DownloadAgentWebSettings extends AbsAgentWebSettings {
    public AgentWeb mAgentWeb;
    public final RealActivity activity;

    public DownloadAgentWebSettings(RealActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        // The instance is kept so that setDownloader can reach the permission interceptor later.
        this.mAgentWeb = agentWeb;
    }


    /**
     * 忽略传入的 downloadListener，改用基于 activity 下载监听的 DefaultDownloadImpl
     *
     * @param webView
     * @param downloadListener
     * @return WebListenerManager
     */
    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The WebView's context is cast to Activity, so the WebView must be created from an
        // Activity context or the cast throws.
        super.setDownloader(webView,
                DefaultDownloadImpl.create(
                        (Activity) webView.getContext(),
                        webView,
                        activity.downloadListener,
                        mAgentWeb.getPermissionInterceptor()));
        return this;
    }

}
