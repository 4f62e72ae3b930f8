/*
 * Clock-in screen that shows stats and posts to the challenge API: getUp on every resume, getTask
 * from the sign button once enrolled, and sign through postSign. Each request checks the network,
 * then login, and with no login hands a listener to LoginRequester instead of posting. Each post
 * is given a handler object built with this activity. initData only sets a typeface, and this
 * class writes nothing to the other bound views. The enrolled and taskFinished flags choose the
 * sign button's action, and the static helpers expose the requests, flags, helper, application and
 * context through a passed-in instance.
 */
package com.bribeza.walking.activity.event;

import android.content.Context;
import com.bribeza.walking.application.MyApplication;
import app.util.UserPrefs;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.net.http.client.HttpClient;
import app.clock.ClockSignLoginListener;
import app.clock.ClockSignResponseHandler;
import app.clock.ClockGetUpResponseHandler;
import app.clock.ClockGetUpLoginListener;
import app.clock.ClockTaskResponseHandler;
import app.clock.ClockSignDialogCallback;
import app.clock.ClockTaskLoginListener;
import app.walking.account.LoginRequester;
import e.q.a.dialog.TextDialog;
import app.walking.core.http.ParamBuilder;
import app.util.CommonUtils;

public class ClockActivity extends BaseActivity {

    @BindView(R.id.tv_clock_gold)
    public TextView tvClockGold;
    @BindView(R.id.tv_clock_day)
    public TextView tvClockDay;
    @BindView(R.id.tv_clock_days)
    public TextView tvClockDays;
    @BindView(R.id.tv_clock_people)
    public TextView tvClockPeople;
    @BindView(R.id.tv_clock_success)
    public TextView tvClockSuccess;
    @BindView(R.id.tv_clock_fail)
    public TextView tvClockFail;
    @BindView(R.id.lly_speed)
    public LinearLayout llySpeed;
    @BindView(R.id.iv_avatar_speed)
    public ImageView ivAvatarSpeed;
    @BindView(R.id.tv_nickname_speed)
    public TextView tvNicknameSpeed;
    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.lly_luck)
    public LinearLayout llyLuck;
    @BindView(R.id.iv_avatar_luck)
    public ImageView ivAvatarLuck;
    @BindView(R.id.tv_nickname_luck)
    public TextView tvNicknameLuck;
    @BindView(R.id.tv_luck)
    public TextView tvLuck;
    @BindView(R.id.lly_hold)
    public LinearLayout llyHold;
    @BindView(R.id.iv_avatar_hold)
    public ImageView ivAvatarHold;
    @BindView(R.id.tv_nickname_hold)
    public TextView tvNicknameHold;
    @BindView(R.id.tv_hold)
    public TextView tvHold;
    @BindView(R.id.tv_sign)
    public TextView tvSign;

    /**
     * Both flags start at 0, and only the static setters or direct writes change them;
     * onViewClicked treats any nonzero value as set.
     */
    public int enrolled = 0;
    public int taskFinished = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock;
    }

    @Override
    public void initData() {
        tvClockGold.setTypeface(application.getTypeface());
    }

    public final void fetchTask() {
        // Offline, the user only gets a toast; the login check and the loading dialog are never
        // reached.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new ClockTaskLoginListener(this));
            return;
        }

        showLoadingDialog();
        ParamBuilder requestParams = new ParamBuilder();
        // As in the other requests, concatenation makes the token text, so a null token is sent as
        // the word null.
        requestParams.add(application.getUserInfo().getToken() + "", "token", 0);
        // ChallengeActivity sends a different rule_id to this same getTask endpoint.
        requestParams.add("-2", "rule_id", 10000);

        HttpClient httpClient = new HttpClient();
        httpClient.post("https://203.0.113.10:10100/api/home/challenge/getTask", requestParams.build(),
                new ClockTaskResponseHandler(this));
    }

    /**
     * Runs from onResume and opens no loading dialog; it posts to getUp with a code parameter
     * besides token and rule_id.
     */
    public final void postGetUp() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new ClockGetUpLoginListener(this));
            return;
        }

        ParamBuilder requestParams = new ParamBuilder();
        requestParams.add(application.getUserInfo().getToken() + "", "token", 0);
        requestParams.add("-2", "rule_id", 0);
        requestParams.add("1", "code", 10000);
        HttpClient httpClient = new HttpClient();
        httpClient.post("https://203.0.113.10:10100/api/home/challenge/getUp", requestParams.build(),
                new ClockGetUpResponseHandler(this));
    }

    /**
     * Same checks as fetchTask; the sign endpoint is shared with ChallengeActivity, which sends
     * its own rule_id.
     */
    public final void postSign() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new ClockSignLoginListener(this));
            return;
        }

        // Shown only after both checks pass, so an early return leaves no dialog open.
        showLoadingDialog();
        ParamBuilder requestParams = new ParamBuilder();
        requestParams.add(application.getUserInfo().getToken() + "", "token", 0);
        requestParams.add("-2", "rule_id", 10000);
        HttpClient httpClient = new HttpClient();
        httpClient.post("https://203.0.113.10:10100/api/home/challenge/sign", requestParams.build(),
                new ClockSignResponseHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts getUp, so coming back from ClockRuleActivity sends it again.
        postGetUp();
    }

    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                // Unlike ChallengeActivity there is no rank entry; the rule screen is the only one
                // opened from here.
                Intent intent = new Intent(activity, ClockRuleActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_sign:
                // Not enrolled: a confirm dialog is shown whose callback gets this activity.
                // Enrolled: the task is fetched only while taskFinished is 0, so with both flags
                // nonzero a tap does nothing.
                if (enrolled == 0) {
                    TextDialog textDialog = new TextDialog();
                    textDialog.setCallback(new ClockSignDialogCallback(this));
                    textDialog.show(activity, "提示", "确定报名参与明日打卡活动", "取消", "确定");
                } else {
                    if (taskFinished == 0) {
                        fetchTask();
                    }
                }
                break;
        }
    }

    /**
     * These static methods act on the instance passed in, letting code outside the class start the
     * three requests and read or set both flags.
     */
    public static void triggerFetchTask(ClockActivity activity) {
        activity.fetchTask();
    }

    public static void triggerSign(ClockActivity activity) {
        activity.postSign();
    }

    public static void triggerGetUp(ClockActivity activity) {
        activity.postGetUp();
    }

    public static void setEnrolled(ClockActivity activity, int enrolled) {
        activity.enrolled = enrolled;
    }

    public static void setTaskFinished(ClockActivity activity, int taskFinished) {
        activity.taskFinished = taskFinished;
    }

    public static int getEnrolled(ClockActivity activity) {
        return activity.enrolled;
    }

    public static int getTaskFinished(ClockActivity activity) {
        return activity.taskFinished;
    }

    public static UserPrefs getUserPrefs(ClockActivity activity) {
        return activity.helper;
    }

    public static MyApplication getMyApplication(ClockActivity activity) {
        return activity.application;
    }

    /**
     * Returns the inherited activity field, not the argument itself.
     */
    public static Context getContext(ClockActivity activity) {
        return activity.activity;
    }
}
