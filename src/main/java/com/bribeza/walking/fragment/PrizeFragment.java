/*
 * Shows the user's balance and a pull-to-refresh list of prize items; taps open the prize record
 * or gold screens. Whenever it becomes visible, it fetches the balance. If the list is still
 * empty, it also fetches the first page of prizes. prizeList is the list the RewardAdapter
 * displays, and static accessors expose it and other members outside the class. loadPrizes passes
 * a flag to its response handler to tell it which kind of load ran, and refreshAdapter redisplays
 * the list after a change.
 */
package com.bribeza.walking.fragment;

import android.app.Activity;
import com.bribeza.walking.application.MyApplication;
import app.util.UserPrefs;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.bribeza.walking.R;
import com.bribeza.walking.activity.prize.PrizeRecordActivity;
import com.bribeza.walking.activity.statistics.GoldActivity;
import com.bribeza.walking.base.BaseFragment;

import app.walking.account.LoginRequester;
import app.walking.adapter.RewardAdapter;
import app.model.ItemInfo;
import app.ui.callbacks.PrizeContactClickListener;
import app.ui.callbacks.PrizeFragmentCallback;
import app.ui.callbacks.PrizeGoldResponseHandler;
import app.ui.callbacks.PrizeListResponseHandler;
import app.ui.callbacks.PrizeRefreshCompleteTask;
import app.ui.callbacks.PrizeRefreshListener;
import app.util.CommonUtils;
import app.net.http.client.HttpClient;
import app.walking.core.http.ParamBuilder;

import java.util.ArrayList;
import java.util.List;

public class PrizeFragment extends BaseFragment {

    @BindView(R.id.tv_gold)
    public TextView tvGold;
    @BindView(R.id.lv_prize)
    public PullToRefreshListView lvPrize;
    @BindView(R.id.lly_warn)
    public LinearLayout llyWarn;


    public RewardAdapter adapter;

    /**
     * Adapter's backing list; it is created in initData, and an empty list triggers the first-page
     * load on start and on show.
     */
    public List<ItemInfo> prizeList;

    /**
     * Created with the fragment and given to the RewardAdapter when refreshAdapter builds it.
     */
    public View.OnClickListener itemClickListener = new PrizeContactClickListener(this);


    @Override
    public int getLayoutId() {
        return R.layout.fragment_prize;
    }

    /**
     * Sets the balance typeface, creates an empty list and the refresh listener, then builds or
     * refreshes the adapter. prizeList must exist before onStart and onHiddenChanged read its
     * size.
     */
    @Override
    public void initData() {
        tvGold.setTypeface(application.getTypeface());
        prizeList = new ArrayList<>();
        //刷新
        lvPrize.setOnRefreshListener(new PrizeRefreshListener(this));

        refreshAdapter();
    }

    /**
     * 获取金币余额
     */
    public final void fetchBalance() {
        // Offline it returns silently. Logged out, it starts login with a PrizeFragmentCallback.
        // Otherwise it posts the token to the balance endpoint, and PrizeGoldResponseHandler takes
        // the response.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            return;
        }
        if (!application.isLoggedIn()) {
            LoginRequester.login(activity, new PrizeFragmentCallback(this));
            return;
        }
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 10000);
        new HttpClient().post("https://203.0.113.10:10100/api/home/user/balance", params.build(), new PrizeGoldResponseHandler(this));
    }


    /**
     * Creates the adapter once over prizeList; later calls only notify it, so changes have to be
     * made to the list object it was built with.
     */
    public final void refreshAdapter() {
        if (adapter == null) {
            adapter = new RewardAdapter(activity, prizeList, itemClickListener);
            lvPrize.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Balance refreshes on every show, but prizes load only while none are held, so a filled
        // list is not fetched again here.
        if (!hidden) {
            fetchBalance();
            if (prizeList.size() == 0) {
                loadPrizes(1);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isHidden()) {
            fetchBalance();
            if (prizeList.size() == 0) {
                loadPrizes(1);
            }
        }
    }

    @OnClick({R.id.ll_record, R.id.tv_gold})
    public void onViewClicked(View v) {
        Intent intent = null;
        switch (v.getId()) {

            case R.id.ll_record:
                intent = new Intent(activity, PrizeRecordActivity.class);
                break;
            case R.id.tv_gold:
                intent = new Intent(activity, GoldActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Flag 1 shows the loading dialog and asks for page 1; flag 3 asks for the next page; any
     * other flag also asks for page 1. Offline, a PrizeRefreshCompleteTask is posted on the list
     * to run after 100 ms, and no request is made.
     */
    public void loadPrizes(int flag) {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            lvPrize.postDelayed(new PrizeRefreshCompleteTask(this), 100);
            return;
        }
        int page = 1;
        if (flag == 1) {
            showLoadingDialog();
        }
        // 加载更多时按每页20条计算下一页
        if (flag == 3) {
            // Integer division with 20 items per page: 40 items give page 3, and 45 items give 1 +
            // 2 = 3 as well, so a partly filled last page is requested again.
            page = 1 + prizeList.size() / 20;
        }

        ParamBuilder params = new ParamBuilder();
        params.add("" + page, "page", 10000);
        new HttpClient().post("https://203.0.113.10:10100/api/home/task/goods", params.build(), new PrizeListResponseHandler(this, flag));
    }

    public static void loadGold(PrizeFragment fragment) {
        fragment.fetchBalance();
    }

    public static List<ItemInfo> getPrizeList(PrizeFragment fragment) {
        return fragment.prizeList;
    }

    public static void notifyPrizeListChanged(PrizeFragment fragment) {
        fragment.refreshAdapter();
    }

    public static UserPrefs getUserPrefs(PrizeFragment fragment) {
        return fragment.helper;
    }

    public static MyApplication getMyApplication(PrizeFragment fragment) {
        return fragment.application;
    }

    public static Activity getHostActivity(PrizeFragment fragment) {
        return fragment.activity;
    }
}
