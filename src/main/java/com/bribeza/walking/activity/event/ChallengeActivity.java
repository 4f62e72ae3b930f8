/*
 * Step-challenge screen that shows challenge stats and sends three POST requests to the challenge
 * API: walk on every resume, getTask from the sign button once enrolled, and sign through
 * postSign. Each request checks the network first and login second, and without login it hands a
 * listener to LoginRequester and sends nothing. Each post is given a handler object built with
 * this activity. The enrolled and taskFinished flags decide what the sign button does, and the
 * static helpers let other classes run the requests and read or change those flags, helper and
 * application through a passed-in instance.
 */
package com.bribeza.walking.activity.event;

import com.bribeza.walking.application.MyApplication;
import app.util.UserPrefs;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.activity.statistics.RankActivity;
import com.bribeza.walking.base.BaseActivity;

import app.net.http.client.HttpClient;
import app.clock.ChallengeTaskLoginListener;
import app.clock.ChallengeWalkResponseHandler;
import app.clock.ChallengeSignLoginListener;
import app.clock.ChallengeSignResponseHandler;
import app.clock.ChallengeTaskResponseHandler;
import app.clock.ChallengeSignDialogCallback;
import app.clock.ChallengeWalkLoginListener;
import app.walking.account.LoginRequester;
import e.q.a.dialog.TextDialog;
import app.walking.core.http.ParamBuilder;
import app.util.CommonUtils;

public class ChallengeActivity extends BaseActivity {

    @BindView(R.id.tv_challenge_gold)
    public TextView tvChallengeGold;
    @BindView(R.id.tv_challenge_step)
    public TextView tvChallengeStep;
    @BindView(R.id.tv_challenge_people)
    public TextView tvChallengePeople;
    @BindView(R.id.tv_people)
    public TextView tvPeople;
    @BindView(R.id.tv_get_gold)
    public TextView tvGetGold;
    @BindView(R.id.tv_rate)
    public TextView tvRate;
    @BindView(R.id.tv_gold)
    public TextView tvGold;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    @BindView(R.id.lly_rank)
    public LinearLayout llyRank;

    /**
     * Both start at 0 and nothing in this class changes them; onViewClicked only tests for 0, so
     * any other value counts as set.
     */
    public int enrolled = 0;
    public int taskFinished = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_challenge;
    }

    @Override
    public void initData() {
        tvChallengeGold.setTypeface(application.getTypeface());
        // The count comes from application.getStep(), placed between two fixed label strings.
        tvChallengeStep.setText("累计" + application.getStep() + "天");

        // The rank row plays anim_translate_right each time initData runs.
        Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_translate_right);
        llyRank.startAnimation(myAnim);
    }

    public final void fetchTask() {
        // The network check runs before the login check, so an offline user gets only a toast and
        // no login prompt.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new ChallengeTaskLoginListener(this));
            return;
        }

        // The loading dialog is shown only after both checks pass, so an early return never leaves
        // it open.
        showLoadingDialog();
        ParamBuilder requestParams = new ParamBuilder();
        // String concatenation turns the token into text, so a null token is sent as the word
        // null.
        requestParams.add(application.getUserInfo().getToken() + "", "token", 0);
        // ClockActivity posts to the same getTask and sign endpoints with a different rule_id.
        requestParams.add("-3", "rule_id", 10000);
        HttpClient httpClient = new HttpClient();
        httpClient.post("https://203.0.113.10:10100/api/home/challenge/getTask", requestParams.build(),
                new ChallengeTaskResponseHandler(this));
    }

    /**
     * Unlike fetchTask and postSign it opens no loading dialog, and it adds a code parameter to
     * the request.
     */
    public final void postWalk() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new ChallengeWalkLoginListener(this));
            return;
        }

        ParamBuilder requestParams = new ParamBuilder();
        requestParams.add(application.getUserInfo().getToken() + "", "token", 0);
        requestParams.add("-3", "rule_id", 0);
        requestParams.add("1", "code", 10000);
        HttpClient httpClient = new HttpClient();
        httpClient.post("https://203.0.113.10:10100/api/home/challenge/walk", requestParams.build(),
                new ChallengeWalkResponseHandler(this));
    }

    public final void postSign() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }

        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new ChallengeSignLoginListener(this));
            return;
        }

        showLoadingDialog();
        ParamBuilder requestParams = new ParamBuilder();
        requestParams.add(application.getUserInfo().getToken() + "", "token", 0);
        requestParams.add("-3", "rule_id", 10000);
        HttpClient httpClient = new HttpClient();
        httpClient.post("https://203.0.113.10:10100/api/home/challenge/sign", requestParams.build(),
                new ChallengeSignResponseHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen, including coming back from the rules or rank screens, sends
        // walk again; a logged-out user is sent to login on each resume.
        postWalk();
    }

    @OnClick({R.id.iv_back, R.id.tv_rule, R.id.tv_sign, R.id.lly_rank})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                intent = new Intent(activity, ChallengeRuleActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_sign:
                // With enrolled at 0 a confirm dialog is shown and its callback gets this
                // activity; once enrolled, a tap fetches the task only while taskFinished is 0, so
                // with both flags nonzero the tap does nothing.
                if (enrolled == 0) {
                    TextDialog textDialog = new TextDialog();
                    textDialog.setCallback(new ChallengeSignDialogCallback(this));
                    textDialog.show(activity, "提示", "确定报名参与步数挑战赛", "取消", "确定");
                } else {
                    if (taskFinished == 0) {
                        fetchTask();
                    }
                }
                break;
            case R.id.lly_rank:
                intent = new Intent(activity, RankActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * These static methods reach the activity's members through the instance passed in, so code
     * outside the class can start a request or read and set the flags.
     */
    public static void triggerFetchTask(ChallengeActivity activity) {
        activity.fetchTask();
    }

    public static void triggerSign(ChallengeActivity activity) {
        activity.postSign();
    }

    public static void triggerWalk(ChallengeActivity activity) {
        activity.postWalk();
    }

    public static void setEnrolled(ChallengeActivity activity, int enrolled) {
        activity.enrolled = enrolled;
    }

    public static void setTaskFinished(ChallengeActivity activity, int taskFinished) {
        activity.taskFinished = taskFinished;
    }

    public static int getEnrolled(ChallengeActivity activity) {
        return activity.enrolled;
    }

    public static int getTaskFinished(ChallengeActivity activity) {
        return activity.taskFinished;
    }

    /**
     * helper and application are fields inherited from BaseActivity.
     */
    public static UserPrefs getUserPrefs(ChallengeActivity activity) {
        return activity.helper;
    }

    public static MyApplication getMyApplication(ChallengeActivity activity) {
        return activity.application;
    }
}
