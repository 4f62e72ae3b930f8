/*
 * Reads a WorkerInfo from the "workerInfo" extra, shows its HTML text in tvContent and loads its
 * link into an AgentWeb view. It then posts the user's token and the item's id to a worker-info
 * endpoint whose handler holds the activity. getWorkerInfo and setWorkerInfo expose the held item
 * to helper classes. The link view opens WebActivity on the same link, and the web view follows
 * the activity's pause, resume and destroy.
 */
package com.bribeza.walking.activity.main;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.download.DownloadListener;
import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;
import com.bribeza.walking.model.WorkerInfo;

import app.activity.handler.WorkerInfoBridge;
import app.activity.handler.WorkerInfoChromeClient;
import app.activity.handler.WorkerInfoDownloadListener;
import app.activity.handler.WorkerInfoPermissionInterceptor;
import app.activity.handler.WorkerInfoResponseHandler;
import app.activity.handler.WorkerInfoWebSettings;
import app.net.http.client.HttpClient;
import app.walking.core.http.ParamBuilder;

/**
 * A partner task: its text (refreshed from the server) above its page; "前往" opens the page on
 * its own screen.
 */
public class WorkerInfoActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.lly_web)
    public LinearLayout llyWeb;

    /**
     * Null until initData, which dereferences it at once, so starting the screen without the extra
     * fails with a NullPointerException.
     */
    public WorkerInfo workerInfo;
    public AgentWeb agentWeb;
    public DownloadListener downloadListener = new WorkerInfoDownloadListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_info;
    }

    @Override
    public void initData() {
        workerInfo = (WorkerInfo) getIntent().getSerializableExtra("workerInfo");
        // Html.fromHtml turns the text's markup into styled spans before it is shown.
        tvContent.setText(Html.fromHtml(workerInfo.getNewsText()));
        // No WebViewClient is set in this chain, unlike in WebActivity.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llyWeb, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(new WorkerInfoWebSettings(this))
                .setWebChromeClient(new WorkerInfoChromeClient(this))
                .setPermissionInterceptor(new WorkerInfoPermissionInterceptor(this))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(com.just.agentweb.download.R.layout.agentweb_error_page, -1)
                .useMiddlewareWebChrome(new WorkerInfoBridge(this))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(workerInfo.getLink());
        // The request goes out right after the page starts loading and does not wait for it to
        // finish. Reading the token assumes user info is present.
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 0);
        params.add(workerInfo.getId() + "", "id", 10000);
        new HttpClient().post("https://203.0.113.10:10100/api/home/task/workerInfo", params.build(), new WorkerInfoResponseHandler(this));
    }

    public static WorkerInfo getWorkerInfo(WorkerInfoActivity activity) {
        return activity.workerInfo;
    }

    /**
     * Replaces the item that tv_link uses later; this call does not update tvContent or the loaded
     * page.
     */
    public static void setWorkerInfo(WorkerInfoActivity activity, WorkerInfo workerInfo) {
        activity.workerInfo = workerInfo;
    }

    @OnClick({R.id.back_button, R.id.tv_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.tv_link:
                // Only "url" is put in the intent, so WebActivity reads taskId as 0 for pages
                // opened from here.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", workerInfo.getLink());
                startActivity(intent);
                break;
            default:
                break;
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
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
