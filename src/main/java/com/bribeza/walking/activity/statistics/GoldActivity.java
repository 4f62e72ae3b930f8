/*
 * Lists the user's gold transaction records in a pull-to-refresh list. initData creates the record
 * list, attaches the refresh listener, builds the adapter and loads page 1. loadGold checks first
 * for a network, then for a login, and only then sends a token-carrying GET whose reply goes to
 * GoldListResponse. goldRecords is the single list the adapter shows and getList returns, so
 * filling it and then calling updateAdapter redraws the screen.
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
import app.statistics.callbacks.GoldListResponse;
import app.statistics.callbacks.GoldPageLoader;
import app.statistics.callbacks.GoldRefreshListener;
import app.statistics.callbacks.GoldRefreshRunnable;
import app.walking.adapter.TransactionAdapter;
import app.walking.core.http.ParamBuilder;
import app.model.RuleInfo;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class GoldActivity extends BaseActivity {

    @BindView(R.id.lvGold)
    public PullToRefreshListView lvGold;
    @BindView(R.id.llyWarn)
    public LinearLayout llyWarn;

    public TransactionAdapter adapter;
    /**
     * Must exist before updateAdapter runs, because the adapter is built around this exact list
     * object. Replacing it later would leave the adapter showing the old list.
     */
    public List<RuleInfo> goldRecords;

    @OnClick(R.id.imgBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold;
    }

    @Override
    public void initData() {
        goldRecords = new ArrayList<>();
        lvGold.setOnRefreshListener(new GoldRefreshListener(this));
        updateAdapter();
        loadGold(1);
    }

    public final void updateAdapter() {
        // The first call creates the adapter and attaches it to the list view; later calls only
        // notify that the data changed.
        if (adapter == null) {
            adapter = new TransactionAdapter(activity, goldRecords);
            lvGold.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void loadGold(final int page) {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            // No request is sent; GoldRefreshRunnable is posted to the list view to run 100 ms
            // later.
            lvGold.postDelayed(new GoldRefreshRunnable(this), 100);
            return;
        }
        if (!application.isLoggedIn()) {
            // When not logged in, login is requested first, and GoldPageLoader receives the same
            // page number.
            LoginRequester.login(activity, new GoldPageLoader(this, page));
            return;
        }
        // Only page 1 shows the loading dialog.
        if (page == 1) {
            showLoadingDialog();
        }
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 10000);
        new HttpClient().get("https://203.0.113.10:10100/api/home/user/goldRecord", params.build(), new GoldListResponse(this, page));
    }

    /**
     * Returns the live list the adapter displays, not a copy.
     */
    public static List<RuleInfo> getList(GoldActivity activity) {
        return activity.goldRecords;
    }

    public static UserPrefs getUserPrefs(GoldActivity activity) {
        return activity.helper;
    }

    public static MyApplication getMyApplication(GoldActivity activity) {
        return activity.application;
    }
}
