/*
 * Loads the "url" extra into an AgentWeb view filling llyWeb, with extra middleware chrome and web
 * clients. It registers a local broadcast receiver for "REAL.MESSAGE_RECEIVED_ACTION" and shows
 * each received message in a two-button TextDialog. The static isForeground flag is true between
 * onResume and onPause. Back first steps through web history and only reaches the activity when
 * there is none. onDestroy unregisters the receiver before destroying the web view.
 */
package com.bribeza.walking.activity.real;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.download.DownloadListener;
import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.web.listener.ActivityChromeClient;
import app.web.listener.ActivityWebClient;
import app.web.listener.DownloadAgentWebSettings;
import app.web.listener.DownloadProgressListener;
import app.web.listener.MessageReceiverAdapter;
import app.web.listener.PermissionLoggingInterceptor;
import app.web.listener.ProgressLoggingChromeClient;
import app.web.listener.TimingWebViewClient;
import e.q.a.dialog.TextDialog;

/**
 * The H5 shell: the whole screen is the page given by the redirect config ("url"); pushed
 * messages show in a dialog while it is in front.
 */
public class RealActivity extends BaseActivity {
    public static String TAG = "RealActivity";
    /**
     * Static, so all instances share one value; it starts false and only onResume and onPause set
     * it.
     */
    public static boolean isForeground = false;

    @BindView(R.id.lly_web)
    public LinearLayout llyWeb;

    public AgentWeb agentWeb;
    public String url;
    public DownloadListener downloadListener = new DownloadProgressListener(this);
    /**
     * Created and registered in initData and unregistered in onDestroy, so initData must have run
     * before destroy.
     */
    public MessageReceiver messageReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llyWeb, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(new DownloadAgentWebSettings(this))
                .setWebViewClient(new TimingWebViewClient(this))
                .setWebChromeClient(new ProgressLoggingChromeClient(this))
                .setPermissionInterceptor(new PermissionLoggingInterceptor(this))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.just.agentweb.download.R.layout.agentweb_error_page, -1)
                .useMiddlewareWebChrome(new ActivityChromeClient(this))
                .useMiddlewareWebClient(new ActivityWebClient(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);

        messageReceiver = new MessageReceiver();
        // LocalBroadcastManager delivers only broadcasts sent within this app; the filter uses the
        // same action string that onReceive checks.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("REAL.MESSAGE_RECEIVED_ACTION"));
    }

    public static String getUrl(RealActivity activity) {
        return activity.url;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // agentWeb.back() returns true when it used the press to go back in the page's history,
        // and only then is the key handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK && agentWeb.back()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // Set before the web view resumes, and cleared in onPause before the web view pauses.
        isForeground = true;
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        isForeground = false;
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps a broadcast from opening a dialog while the web view is being
        // destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * A non-static inner class, so the activity field it uses belongs to the enclosing
     * RealActivity.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, so any other intent that reaches this receiver is
            // ignored.
            if ("REAL.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                TextDialog textDialog = new TextDialog();
                textDialog.setCallback(new MessageReceiverAdapter(this));
                // A missing "message" extra passes null as the dialog text.
                textDialog.show(activity, "提示", intent.getStringExtra("message"), "取消", "确定");
            }
        }
    }
}
