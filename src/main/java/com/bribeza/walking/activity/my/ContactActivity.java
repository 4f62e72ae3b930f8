/*
 * Hosts a web page inside llyWeb using AgentWeb, loading the URL passed in the starting intent's
 * "url" extra. initData builds the AgentWeb instance from the activity's client, permission
 * interceptor, settings and middleware objects, then widens the viewport. The pause, resume and
 * destroy overrides each call AgentWeb's web lifecycle before the superclass method. Back simply
 * finishes the screen.
 */
package com.bribeza.walking.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.download.DownloadListener;
import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.ui.listeners.ContactActivityHolder;
import app.ui.listeners.ContactDownloadListener;
import app.ui.listeners.ContactMiddlewareWebClient;
import app.ui.listeners.ContactPermissionInterceptor;
import app.ui.listeners.ContactWebChromeClient;
import app.ui.listeners.ContactWebSettings;
import app.ui.listeners.ContactWebViewClient;
import app.web.listener.LogWebChromeClient;

public class ContactActivity extends BaseActivity {


    /**
     * Set only in initData; the lifecycle overrides dereference it, so it must be set before any
     * of them runs.
     */
    public AgentWeb agentWeb;
    public String url;
    @BindView(R.id.lly_web)
    public LinearLayout llyWeb;

    /**
     * These listener objects are created during field initialisation, before initData, and each
     * one receives this activity.
     */
    public PermissionInterceptor permissionInterceptor = new ContactPermissionInterceptor(this);



    /**
     * Both middleware fields are filled as a side effect of the getters below while the builder is
     * assembled.
     */
    public MiddlewareWebClientBase middlewareWebClient;
    public MiddlewareWebChromeBase middlewareWebChrome;
    public DownloadListener downloadListener = new ContactDownloadListener(this);

    public WebChromeClient webChromeClient = new ContactWebChromeClient(this);
    public WebViewClient webViewClient = new ContactWebViewClient(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initData() {
        // A missing extra leaves url null, and that value then goes both to additionalHttpHeader
        // and to go.
        url = getIntent().getStringExtra("url");
        // The two -1 layout values are MATCH_PARENT, so the web view fills llyWeb. ready() must
        // follow createAgentWeb(), and go(url) starts the load only at the end of the chain.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llyWeb, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(createAgentWebSettings())
                .setWebViewClient(webViewClient)
                .setWebChromeClient(new LogWebChromeClient())
                .setPermissionInterceptor(permissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.just.agentweb.download.R.layout.agentweb_error_page, -1)
                .useMiddlewareWebChrome(getMiddlewareWebChrome())
                .additionalHttpHeader(url, "cookie", "COOKIE_VALUE_PLACEHOLDER")
                .useMiddlewareWebClient(getMiddlewareWebClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用


                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        // Applied after creation to the underlying WebSettings, so pages use their own viewport
        // width and open zoomed out to fit the screen.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);



    }


    /**
     * Creates a fresh object on each call and also stores it in the field, so the field holds the
     * last one handed to the builder.
     */
    public MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return this.middlewareWebChrome = new ContactActivityHolder(this);
    }

    /**
     * Like getMiddlewareWebChrome, this replaces the field on every call.
     */
    public MiddlewareWebClientBase getMiddlewareWebClient() {
        return this.middlewareWebClient = new ContactMiddlewareWebClient(this);
    }
    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Called once from initData; returns a new settings object bound to this activity.
     */
    public IAgentWebSettings createAgentWebSettings() {

        return new ContactWebSettings(this);
    }
}
