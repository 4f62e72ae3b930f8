/*
 * Drives the event tab, which summarises the get-up clock-in and the step challenge and opens
 * their screens. fetchClockInfo and fetchChallengeInfo each check the network, then the login, and
 * then post the user's token, a rule id and a code to their endpoint; the response handlers
 * receive this fragment and fill the views. With no user logged in, the login requester gets a
 * callback holding this fragment instead of the request being sent. The clock summary is fetched
 * whenever the tab becomes visible, from onStart and onHiddenChanged; the static methods give
 * other classes access to the fetches, helper and application.
 */
package com.bribeza.walking.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribeza.walking.R;
import com.bribeza.walking.activity.event.ChallengeActivity;
import com.bribeza.walking.activity.event.ClockActivity;
import com.bribeza.walking.activity.statistics.RankActivity;
import com.bribeza.walking.application.MyApplication;
import com.bribeza.walking.base.BaseFragment;

import app.net.http.client.HttpClient;
import app.ui.callbacks.EventChallengeResponseHandler;
import app.ui.callbacks.EventClockLoginCallback;
import app.ui.callbacks.EventChallengeLoginCallback;
import app.ui.callbacks.EventClockResponseHandler;
import app.util.CommonUtils;
import app.util.UserPrefs;
import app.walking.account.LoginRequester;
import app.walking.core.http.ParamBuilder;

/**
 * The event tab: the get-up clock-in (rule -2) and the step challenge (rule -3), each with its
 * gold pool and sign-ups; each opens its own screen.
 */
public class EventFragment extends BaseFragment {
    @BindView(R.id.tv_clock_gold)
    public TextView tvClockGold;
    @BindView(R.id.tv_clock_days)
    public TextView tvClockDays;
    @BindView(R.id.tv_clock_people)
    public TextView tvClockPeople;
    @BindView(R.id.tv_clock_exchange)
    public TextView tvClockExchange;
    @BindView(R.id.tv_challenge_gold)
    public TextView tvChallengeGold;
    @BindView(R.id.tv_challenge_people)
    public TextView tvChallengePeople;
    @BindView(R.id.tv_challenge_exchange)
    public TextView tvChallengeExchange;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event;
    }

    @Override
    public void initData() {
        // The gold counters use the number font the application holds; initData runs from
        // onCreateView, so these views are already bound.
        tvClockGold.setTypeface(application.getTypeface());
        tvChallengeGold.setTypeface(application.getTypeface());
    }

    public final void fetchClockInfo() {
        // Without a network nothing is posted and the only result is the toast asking the user to
        // check the network.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }
        // With no user token the login flow starts instead, and its callback is given this
        // fragment.
        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new EventClockLoginCallback(this));
            return;
        }
        ParamBuilder params = new ParamBuilder();
        // ParamBuilder.add takes the value first and the name second; the third argument is 0 for
        // token and rule_id and 10000 for code.
        params.add(application.getUserInfo().getToken(), "token", 0);
        params.add("-2", "rule_id", 0);
        params.add("1", "code", 10000);
        new HttpClient().post("https://203.0.113.10:10100/api/home/challenge/getUp", params.build(), new EventClockResponseHandler(this));
    }

    public final void fetchChallengeInfo() {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            return;
        }
        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new EventChallengeLoginCallback(this));
            return;
        }
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 0);
        params.add("-3", "rule_id", 0);
        params.add("1", "code", 10000);
        new HttpClient().post("https://203.0.113.10:10100/api/home/challenge/walk", params.build(), new EventChallengeResponseHandler(this));
    }

    /**
     * The clock card and its exchange label both open ClockActivity, and the challenge pair both
     * open ChallengeActivity, so either tap target reaches the same screen.
     */
    @OnClick({R.id.lly_clock, R.id.tv_clock_exchange, R.id.lly_challenge, R.id.tv_challenge_exchange, R.id.lly_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_clock:
            case R.id.tv_clock_exchange:
                startActivity(new Intent(activity, ClockActivity.class));
                break;
            case R.id.lly_challenge:
            case R.id.tv_challenge_exchange:
                startActivity(new Intent(activity, ChallengeActivity.class));
                break;
            case R.id.lly_rank:
                startActivity(new Intent(activity, RankActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A tab that is hidden and then shown again gets no new onStart, so this refetches when it
        // is shown; together with onStart it covers both first display and tab switches.
        if (!hidden) {
            fetchClockInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fragment that starts while hidden leaves the fetch to onHiddenChanged, so only the
        // visible tab sends the request.
        if (!isHidden()) {
            fetchClockInfo();
        }
    }

    /**
     * These static methods take the fragment as a parameter and only forward to its members.
     */
    public static void loadClockInfo(EventFragment fragment) {
        fragment.fetchClockInfo();
    }

    public static void loadChallengeInfo(EventFragment fragment) {
        fragment.fetchChallengeInfo();
    }

    public static UserPrefs getUserPrefs(EventFragment fragment) {
        return fragment.helper;
    }

    public static MyApplication getMyApplication(EventFragment fragment) {
        return fragment.application;
    }
}
