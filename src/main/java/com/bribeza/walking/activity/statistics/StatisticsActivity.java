/*
 * Lists the user's per-day step records in a pull-to-refresh list. initData creates the list,
 * attaches the refresh listener, builds the adapter and loads page 1. loadStatistics checks for a
 * network and then for a login before sending a GET with the user's token, and
 * StatisticsListResponse handles the reply. stepList is the single list both the adapter and
 * getList expose, so updateAdapter redraws it after any change.
 */
package com.bribeza.walking.activity.statistics;

import com.bribeza.walking.application.MyApplication;
import app.util.UserPrefs;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.net.http.client.HttpClient;
import app.walking.account.LoginRequester;
import app.statistics.callbacks.StatisticsListResponse;
import app.statistics.callbacks.StatisticsPageLoader;
import app.statistics.callbacks.StatisticsRefreshListener;
import app.statistics.callbacks.StatisticsRefreshRunnable;
import app.walking.adapter.IncomeAdapter;
import app.walking.core.http.ParamBuilder;
import app.model.CheckInDay;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.lvStep)
    public PullToRefreshListView lvStep;
    @BindView(R.id.llyWarn)
    public LinearLayout llyWarn;

    public IncomeAdapter adapter;
    /**
     * Must exist before updateAdapter runs, because IncomeAdapter keeps this exact list object.
     */
    public List<CheckInDay> stepList;

    @OnClick(R.id.imgBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public void initData() {
        stepList = new ArrayList<>();
        lvStep.setOnRefreshListener(new StatisticsRefreshListener(this));
        updateAdapter();
        loadStatistics(1);
    }

    public final void updateAdapter() {
        // The first call creates the adapter and attaches it; later calls only notify that the
        // data changed.
        if (adapter == null) {
            adapter = new IncomeAdapter(activity, stepList);
            lvStep.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void loadStatistics(final int page) {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            // No request is sent; StatisticsRefreshRunnable is posted to the list view to run 100
            // ms later.
            lvStep.postDelayed(new StatisticsRefreshRunnable(this), 100);
            return;
        }
        if (!application.isLoggedIn()) {
            // Login is requested first, and StatisticsPageLoader receives the same page number.
            LoginRequester.login(activity, new StatisticsPageLoader(this, page));
            return;
        }
        // Only page 1 shows the loading dialog.
        if (page == 1) {
            showLoadingDialog();
        }
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 10000);
        new HttpClient().get("https://203.0.113.10:10100/api/home/walk/user_day_count", params.build(), new StatisticsListResponse(this, page));
    }

    /**
     * Returns the live list the adapter displays, not a copy.
     */
    public static List<CheckInDay> getList(StatisticsActivity activity) {
        return activity.stepList;
    }

    public static UserPrefs getUserPrefs(StatisticsActivity activity) {
        return activity.helper;
    }

    public static MyApplication getMyApplication(StatisticsActivity activity) {
        return activity.application;
    }
}
