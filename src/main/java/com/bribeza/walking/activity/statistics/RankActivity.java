/*
 * Shows a banner and a pull-to-refresh list of user rankings. initData sizes the banner from the
 * screen width and fills it with one local mipmap image. It then creates the ranking list,
 * attaches the refresh listener, builds the adapter and loads page 1. loadRank checks the network
 * and the login first, then posts the token to the ranking endpoint, and RankListResponse handles
 * the reply. rankList is the one list both the adapter and getList expose, so updateAdapter
 * redraws it after any change.
 */
package com.bribeza.walking.activity.statistics;

import com.bribeza.walking.application.MyApplication;
import app.util.UserPrefs;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.bellerio.banner.HRBanner;
import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.net.http.client.HttpClient;
import app.walking.account.LoginRequester;
import app.statistics.callbacks.RankAdapter;
import app.statistics.callbacks.RankBannerListener;
import app.statistics.callbacks.RankListResponse;
import app.statistics.callbacks.RankPageLoader;
import app.statistics.callbacks.RankRefreshListener;
import app.statistics.callbacks.RankRefreshRunnable;
import app.walking.adapter.RankingAdapter;
import app.walking.core.http.ParamBuilder;
import app.model.RankUser;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity {

    @BindView(R.id.banner)
    public HRBanner banner;
    @BindView(R.id.lvRank)
    public PullToRefreshListView lvRank;
    @BindView(R.id.llyWarn)
    public LinearLayout llyWarn;

    public RankingAdapter adapter;
    public List<RankUser> rankList;
    /**
     * Holds banner entries as strings; here the only entry is a resource id in text form.
     */
    public List<String> bannerUrls;

    @OnClick(R.id.imgBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void initData() {
        //  设置banner宽高比例
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        // This keeps the banner at a 2.16:1 width-to-height ratio. On a screen 1080 pixels wide
        // the height is 1080 / 2.16 = 500, and the int cast drops any fraction.
        lp.height = (int) (displayMetrics.widthPixels / 2.16);
        banner.setLayoutParams(lp);

        bannerUrls = new ArrayList<>();

        //  本地banner图片
        RankAdapter rankAdapter = new RankAdapter(this, bannerUrls);
        banner.setOnBannerItemClickListener(new RankBannerListener(this));
        banner.setBannerAdapter(rankAdapter);
        // getIdentifier returns 0 if this package has no mipmap named banner; the id is added as
        // text because the list holds strings.
        int resId = getResources().getIdentifier("banner", "mipmap", activity.getPackageName());
        bannerUrls.add(resId + "");
        banner.refresh();

        // Must exist before updateAdapter runs, because the adapter keeps this exact list object.
        rankList = new ArrayList<>();
        lvRank.setOnRefreshListener(new RankRefreshListener(this));
        updateAdapter();
        loadRank(1);
    }

    public final void updateAdapter() {
        // The first call creates the adapter and attaches it; later calls only notify that the
        // data changed.
        if (adapter == null) {
            adapter = new RankingAdapter(activity, rankList);
            lvRank.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void loadRank(final int page) {
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            // No request is sent; RankRefreshRunnable is posted to the list view to run 100 ms
            // later.
            lvRank.postDelayed(new RankRefreshRunnable(this), 100);
            return;
        }
        if (!application.isLoggedIn()) {
            // Login is requested first, and RankPageLoader receives the same page number.
            LoginRequester.login(activity, new RankPageLoader(this, page));
            return;
        }
        // Only page 1 shows the loading dialog.
        if (page == 1) {
            showLoadingDialog();
        }
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 10000);
        // Unlike the gold and statistics screens, the ranking request is sent as a POST.
        new HttpClient().post("https://203.0.113.10:10100/api/home/walk/ranking", params.build(), new RankListResponse(this, page));
    }

    /**
     * Returns the live list the adapter displays, not a copy.
     */
    public static List<RankUser> getList(RankActivity activity) {
        return activity.rankList;
    }

    public static UserPrefs getUserPrefs(RankActivity activity) {
        return activity.helper;
    }

    public static MyApplication getMyApplication(RankActivity activity) {
        return activity.application;
    }
}
