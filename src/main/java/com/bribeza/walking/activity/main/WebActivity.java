/*
 * Loads the "url" extra into an AgentWeb view inside llyWeb; the settings, clients, permission
 * interceptor and bridge each take the activity. A ten-second timer ticking every second is built
 * along with the activity. finishActivity posts the user's token and the task id to a task-finish
 * endpoint, or opens login first with a callback when nobody is logged in. Static accessors expose
 * the activity's fields to helper classes. The web view follows the activity's pause, resume and
 * destroy, and destroy also cancels the timer.
 */
package com.bribeza.walking.activity.main;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.download.DownloadListener;
import com.bribeza.walking.R;
import com.bribeza.walking.application.MyApplication;
import com.bribeza.walking.base.BaseActivity;

import app.activity.handler.WebActivityBridge;
import app.activity.handler.WebActivityChromeClient;
import app.activity.handler.WebActivityCountDownTimer;
import app.activity.handler.WebActivityDownloadListener;
import app.activity.handler.WebActivityFinishCallback;
import app.activity.handler.WebActivityPermissionInterceptor;
import app.activity.handler.WebActivityResponseHandler;
import app.activity.handler.WebActivityViewClient;
import app.activity.handler.WebActivityWebSettings;
import app.net.http.client.HttpClient;
import app.util.UserPrefs;
import app.walking.account.LoginRequester;
import app.walking.core.http.ParamBuilder;

/**
 * Shows the "url" extra. For a task (the "id" extra), once the page has been read for ten
 * seconds the task is reported as done.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.lly_web)
    public LinearLayout llyWeb;

    public AgentWeb agentWeb;
    public String url;
    public int taskId;

    /**
     * Nothing in this class starts the timer; onDestroy cancels it whether or not it ever ran.
     */
    public CountDownTimer countDownTimer = new WebActivityCountDownTimer(this, 10000, 1000);
    public DownloadListener downloadListener = new WebActivityDownloadListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        // A missing "id" extra gives 0, and finishActivity then sends that 0 as the task id.
        taskId = getIntent().getIntExtra("id", 0);
        // The chain must end with createAgentWeb, ready and go in that order. STRICT_CHECK sets
        // the bridge security level, and ASK makes links to other apps prompt the user.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llyWeb, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(new WebActivityWebSettings(this))
                .setWebViewClient(new WebActivityViewClient(this))
                .setWebChromeClient(new WebActivityChromeClient(this))
                .setPermissionInterceptor(new WebActivityPermissionInterceptor(this))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.just.agentweb.download.R.layout.agentweb_error_page, -1)
                .useMiddlewareWebChrome(new WebActivityBridge(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Reports the task as done, logging in first when needed.
     */
    public static void finishActivity(WebActivity activity) {
        // When logged out, nothing is posted on this call; the login callback receives the
        // activity, and the request only goes out on a later call made while logged in.
        if (!activity.application.isLoggedIn()) {
            LoginRequester.login(activity.activity, new WebActivityFinishCallback(activity));
            return;
        }
        ParamBuilder params = new ParamBuilder();
        // This reads the token from the current user info, so it assumes getUserInfo returns
        // non-null whenever isLoggedIn is true.
        params.add(activity.application.getUserInfo().getToken(), "token", 0);
        params.add(activity.taskId + "", "id", 10000);
        // A new HttpClient is made for each request, and its response goes to a handler that holds
        // the activity.
        new HttpClient().post("https://203.0.113.10:10100/api/home/task/finish", params.build(), new WebActivityResponseHandler(activity));
    }

    /**
     * Returns taskId unchanged, for example 0 when the screen was opened without an "id" extra.
     */
    public static int getRemainingCount(WebActivity activity) {
        return activity.taskId;
    }

    public static UserPrefs getUserPrefs(WebActivity activity) {
        return activity.helper;
    }

    public static MyApplication getMyApplication(WebActivity activity) {
        return activity.application;
    }

    public static Context getContext(WebActivity activity) {
        return activity.activity;
    }

    @OnClick(R.id.back_button)
    public void onViewClicked(View view) {
        // The id check repeats the @OnClick id, so any other view routed here does nothing.
        if (view.getId() == R.id.back_button) {
            finish();
        }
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

    @Override
    public void onDestroy() {
        // Cancelled before the web view is torn down, so the timer cannot fire after the activity
        // is gone.
        countDownTimer.cancel();
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
