/*
 * Runs the home screen of a step-counting app. On setup it starts and binds a step service,
 * animates the gold and rank panels, and loads the task lists and ads. A Handler polls the service
 * every REQUEST_INTERVAL_TIME ms, and any increase is shown and sent to the server. Each network
 * method follows the same path: check connectivity, ask for login when logged out, build
 * ParamBuilder parameters, and post with a response handler that receives this fragment. The
 * static accessors at the end let those handler and listener classes read and change the
 * fragment's state, such as the service, the step counters and the task lists.
 */
package com.bribeza.walking.fragment;

import android.app.Activity;
import com.bribeza.walking.application.MyApplication;
import app.util.UserPrefs;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sunfusheng.marqueeview.MarqueeView;
import com.today.step.lib.TodayStepService;
import com.bribeza.walking.R;
import com.bribeza.walking.activity.main.ShareActivity;
import com.bribeza.walking.activity.my.ContactActivity;
import com.bribeza.walking.activity.statistics.GoldActivity;
import com.bribeza.walking.activity.statistics.RankActivity;
import com.bribeza.walking.activity.statistics.StatisticsActivity;
import com.bribeza.walking.base.BaseFragment;
import com.bribeza.walking.constant.MyListView;
import com.bribeza.walking.model.NoticeInfo;
import com.bribeza.walking.model.WorkerInfo;

import app.walking.account.LoginRequester;
import app.walking.adapter.TaskAdapter;
import app.walking.adapter.WorkerAdapter;
import app.walking.core.http.ParamBuilder;
import app.model.TaskInfo;
import app.util.CommonUtils;
import e.q.a.dialog.TextDialog;

import app.ui.callbacks.HomeStepsLoginCallback;
import app.ui.callbacks.HomeExchangeResponseHandler;
import app.ui.callbacks.HomeAdResponseHandler;
import app.ui.callbacks.HomeGoldResponseHandler;
import app.ui.callbacks.HomeBalanceLoginCallback;
import app.ui.callbacks.HomeServiceConnection;
import app.ui.callbacks.HomeExchangeLoginCallback;
import app.ui.callbacks.HomeWalkResponseHandler;
import app.ui.callbacks.HomeWebItemClickListener;
import app.ui.callbacks.HomeWorkerItemClickListener;
import app.ui.callbacks.NoticeResponseCallback;
import app.ui.callbacks.SystemLoginCallback;
import app.ui.callbacks.SystemTaskResponseCallback;
import app.ui.callbacks.WorkerLoginCallback;
import app.ui.callbacks.WorkerTaskResponseCallback;

import app.net.http.client.HttpClient;
import app.step.service.remote.StepCounterInterface;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.mv_notice)
    public MarqueeView mvNotice;
    @BindView(R.id.tv_step)
    public TextView tvStep;
    @BindView(R.id.tv_gold)
    public TextView tvGold;
    @BindView(R.id.lly_gold)
    public LinearLayout llyGold;
    @BindView(R.id.lly_rank)
    public LinearLayout llyRank;
    @BindView(R.id.lv_worker)
    public MyListView lvWorker;
    @BindView(R.id.lv_system)
    public MyListView lvSystem;

    /**
     * Delay in milliseconds between step polls; handler classes read it through
     * getRefreshInterval.
     */
    public long REQUEST_INTERVAL_TIME = 5000;

    public List<WorkerInfo> workers;
    public WorkerAdapter workerAdapter;
    public List<TaskInfo> systemTasks;
    public TaskAdapter systemAdapter;
    public List<NoticeInfo> notices;

    /**
     * Last count shown and sent. Polling only replaces it when the service reports more, so
     * polling never lowers it: with 1200 stored, a reading of 1200 does nothing and 1250 triggers
     * an update.
     */
    public int stepCount = 0;

    public StepCounterInterface stepService;
    public HomeServiceConnection serviceConnection;
    /**
     * Constructed at field initialisation, so it uses the Looper of the thread that creates the
     * fragment, and StepUpdateCallback runs there.
     */
    public Handler stepHandler = new Handler(new HomeFragment.StepUpdateCallback());
    /**
     * Written only through setWalkTotal; nothing in this class reads it.
     */
    public int lastStepCount = 0;
    /**
     * Set through setWalkRemain. It decides whether the gold panel exchanges steps and how many
     * gold are requested.
     */
    public int tankStepCount = 0;
    /**
     * Stays false until the first onStart ends, so the first start skips the balance and notice
     * refresh that later starts perform.
     */
    public boolean isFirst = false;

    @Override
    public int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    public void initData() {
        // Starting the service as well as binding it lets it keep running after the unbind in
        // onDestroyView.
        Intent intent = new Intent(activity, TodayStepService.class);
        activity.startService(intent);
        serviceConnection = new HomeServiceConnection(this);
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        // A single Animation instance drives both the gold and the rank panels.
        Animation lightAnim = AnimationUtils.loadAnimation(activity, R.anim.light);
        llyGold.startAnimation(lightAnim);
        tvGold.setTypeface(application.getTypeface());
        llyRank.startAnimation(lightAnim);

        // The list must exist before refreshSystemList, because the adapter wraps this same
        // instance, which response callbacks later fill through getSystemTasks.
        systemTasks = new ArrayList<>();
        lvSystem.setOnItemClickListener(new HomeWebItemClickListener(this));
        refreshSystemList();

        workers = new ArrayList<>();
        lvWorker.setOnItemClickListener(new HomeWorkerItemClickListener(this));
        refreshWorkerList();

        notices = new ArrayList<>();
        fetchAds();
    }

    // Polls the step service and schedules the next poll.
    class StepUpdateCallback implements android.os.Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 0 is handled. Each one posts the next, so once started, polling repeats
            // until onDestroyView removes pending messages.
            if (msg.what == 0) {

                if (stepService != null) {
                    int count = 0;

                    try {
                        // If the remote call fails, count stays 0, so the check below is false and
                        // nothing changes.
                        count = stepService.getCurrentStep();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                    if (stepCount < count) {
                        updateStepDisplay(count);
                    }
                }

                // Rescheduled even while stepService is still null, so polling keeps waiting until
                // the service connects.
                stepHandler.sendEmptyMessageDelayed(0, REQUEST_INTERVAL_TIME);
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    }

    /**
     * Stores and shows the count, then stops if offline. If logged out, it logs in with a callback
     * that carries the count. If the server total already covers it, it only refreshes the
     * balance. Otherwise it posts the new count.
     */
    public final void updateStepDisplay(int count) {
        stepCount = count;

        application.setStep(stepCount);
        tvStep.setText("今日步数" + stepCount + "步");

        if (!CommonUtils.isNetworkAvailable(activity))
            return;

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new HomeStepsLoginCallback(this, count));
            return;
        }

        // For example, with a walk count of 3000, a count of 3000 only reloads the balance, while
        // 3100 is posted.
        if (stepCount <= application.getUserInfo().getWalkCount()) {
            fetchBalance();
            return;
        }

        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken()
                , "token", 0);
        params.add(stepCount + ""
                , "count", 0);
        params.add("1"
                , "code", 10000);

        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/walk/record", params.build(), new HomeWalkResponseHandler(this, count));
    }

    @OnClick({R.id.tv_gold, R.id.lly_gold, R.id.iv_calendar, R.id.iv_contact, R.id.iv_share, R.id.lly_rank})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.tv_gold:
                i = new Intent(activity, GoldActivity.class);
                startActivity(i);
                break;
            case R.id.lly_gold:
                // At least 500 exchangeable steps are needed; below that, a dialog is shown and no
                // request is sent.
                if (tankStepCount >= 500)
                    exchangeGold();
                else
                    new TextDialog().show(activity, "提示", "当前步数不足，每满足500步后可以兑换1金币", "取消", "确定");
                break;
            case R.id.iv_calendar:
                i = new Intent(activity, StatisticsActivity.class);
                startActivity(i);
                break;
            case R.id.iv_contact:
                // The contact page URL carries the account read from helper, and is passed to
                // ContactActivity as the "url" extra.
                String url = "http://service.example/#/server?username=" + helper.getImaccount();
                Intent intent = new Intent(activity, ContactActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.iv_share:
                i = new Intent(activity, ShareActivity.class);
                startActivity(i);
                break;
            case R.id.lly_rank:
                i = new Intent(activity, RankActivity.class);
                startActivity(i);
                break;
        }
    }

    /**
     * Gold requested is tankStepCount / 500 with integer division, so 1250 steps ask for 2 gold,
     * and the remaining 250 are not part of this request.
     */
    public final void exchangeGold() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new HomeExchangeLoginCallback(this));
            return;
        }

        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken() + ""
                , "token", 0);
        params.add((tankStepCount / 500) + ""
                , "gold", 10000);

        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/walk/walkToGold", params.build(), new HomeExchangeResponseHandler(this));
    }

    public final void fetchNotices() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        ParamBuilder params = new ParamBuilder();
        params.add("1"
                , "code", 10000);

        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/notice/gg", params.build(), new NoticeResponseCallback(this));
    }

    public final void fetchAds() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        ParamBuilder params = new ParamBuilder();
        params.add("1"
                , "code", 10000);

        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/notice/ad", params.build(), new HomeAdResponseHandler(this));
    }

    /**
     * Requests only page 1 of system tasks; SystemTaskResponseCallback receives the reply.
     */
    public void fetchSystemTasks() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new SystemLoginCallback(this));
            return;
        }

        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 0);
        params.add("1", "page", 10000);

        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/task/system", params.build(), new SystemTaskResponseCallback(this));
    }

    /**
     * Called after step uploads that add nothing new, and whenever the fragment becomes visible
     * again.
     */
    public final void fetchBalance() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new HomeBalanceLoginCallback(this));
            return;
        }

        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken() + ""
                , "token", 10000);

        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/user/balance", params.build(), new HomeGoldResponseHandler(this));
    }

    public void fetchWorkerTasks() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new WorkerLoginCallback(this));
            return;
        }

        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 0);
        params.add("1", "page", 10000);

        HttpClient client = new HttpClient();
        client.post("https://203.0.113.10:10100/api/home/task/worker", params.build(), new WorkerTaskResponseCallback(this));
    }

    /**
     * Creates the adapter on the first call and only notifies it afterwards, so callers must
     * change systemTasks in place rather than replace it.
     */
    public final void refreshSystemList() {
        if (systemAdapter == null) {
            systemAdapter = new TaskAdapter(activity, systemTasks);
            lvSystem.setAdapter(systemAdapter);
        } else systemAdapter.notifyDataSetChanged();
    }

    /**
     * Same lazy pattern as refreshSystemList, for the workers list.
     */
    public final void refreshWorkerList() {
        if (workerAdapter == null) {
            workerAdapter = new WorkerAdapter(activity, workers);
            lvWorker.setAdapter(workerAdapter);
        } else workerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reappearing after being hidden refreshes the balance and notices.
        if (!hidden) {
            fetchBalance();
            fetchNotices();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Skipped on the first start, since isFirst is set just after.
        if (!isHidden() && isFirst) {
            fetchBalance();
            fetchNotices();
        }

        isFirst = true;
    }

    // The view bound the step service and started polling it; both end with the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.unbindService(serviceConnection);
        stepHandler.removeMessages(0);
    }

    /**
     * The static methods below let callback classes in other packages reach this fragment's
     * methods and fields.
     */
    public static void submitSteps(HomeFragment fragment, int count) {
        fragment.updateStepDisplay(count);
    }

    public static void loadGold(HomeFragment fragment) {
        fragment.fetchBalance();
    }

    public static void exchangeSteps(HomeFragment fragment) {
        fragment.exchangeGold();
    }

    /**
     * Returns the exchangeable step count, not the displayed stepCount.
     */
    public static int getCurrentSteps(HomeFragment fragment) {
        return fragment.tankStepCount;
    }

    public static void setWalkTotal(HomeFragment fragment, int walkTotal) {
        fragment.lastStepCount = walkTotal;
    }

    public static void setWalkRemain(HomeFragment fragment, int walkRemain) {
        fragment.tankStepCount = walkRemain;
    }

    public static void setStepService(HomeFragment fragment, StepCounterInterface stepService) {
        fragment.stepService = stepService;
    }

    public static StepCounterInterface getStepService(HomeFragment fragment) {
        return fragment.stepService;
    }

    public static Handler getMessageHandler(HomeFragment fragment) {
        return fragment.stepHandler;
    }

    public static long getRefreshInterval(HomeFragment fragment) {
        return fragment.REQUEST_INTERVAL_TIME;
    }

    public static List<TaskInfo> getSystemTasks(HomeFragment fragment) {
        return fragment.systemTasks;
    }

    public static List<WorkerInfo> getWorkers(HomeFragment fragment) {
        return fragment.workers;
    }

    public static UserPrefs getUserPrefs(HomeFragment fragment) {
        return fragment.helper;
    }

    public static MyApplication getMyApplication(HomeFragment fragment) {
        return fragment.application;
    }

    public static Activity getHostActivity(HomeFragment fragment) {
        return fragment.activity;
    }
}
