/*
 * Shows prize records in a pull-to-refresh list backed by a RewardAdapter over the records list.
 * loadRecords posts the user's token and a page number to a prize-record endpoint. Its response
 * handler receives the activity and the mode, and can reach the list through getRecords and
 * notifyModels. The refresh listener also receives the activity.
 */
package com.bribeza.walking.activity.prize;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.bribeza.walking.R;
import com.bribeza.walking.base.BaseActivity;

import app.model.ItemInfo;
import app.net.http.client.HttpClient;
import app.prize.listener.PrizeRecordResponseHandler;
import app.prize.listener.PrizeRecordRefreshListener;
import app.prize.listener.RefreshCompleteTask;
import app.util.CommonUtils;
import app.walking.adapter.RewardAdapter;
import app.walking.core.http.ParamBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's prize redemptions: mode 1 is the first load, 2 a pull-down (replaces the rows), 3 a
 * pull-up (adds the next page).
 */
public class PrizeRecordActivity extends BaseActivity {

    @BindView(R.id.lvPrizeRecord)
    public PullToRefreshListView lvPrizeRecord;
    @BindView(R.id.llyWarn)
    public LinearLayout llyWarn;

    public RewardAdapter adapter;
    public List<ItemInfo> records;

    @OnClick(R.id.imgBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imgBack) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prize_record;
    }

    @Override
    public void initData() {
        // records must exist before the adapter is built with it, and loadRecords reads its size.
        records = new ArrayList<>();
        adapter = new RewardAdapter(activity, records, null);
        lvPrizeRecord.setAdapter(adapter);
        lvPrizeRecord.setOnRefreshListener(new PrizeRecordRefreshListener(this));
        loadRecords(1);
    }

    public void loadRecords(int mode) {
        // When offline, a toast is shown and RefreshCompleteTask is posted to the list 100 ms
        // later; no request is sent.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            showToast("请检查您的网络");
            lvPrizeRecord.postDelayed(new RefreshCompleteTask(this), 100);
            return;
        }
        // Only the first load opens the loading dialog.
        if (mode == 1) {
            showLoadingDialog();
        }
        // Pages hold 20 rows. With 45 records a pull-up asks for page 1 + 45/20 = 3; with 40
        // records it asks for 1 + 2 = 3 as well. Every other mode asks for page 1.
        int page = mode == 3 ? 1 + records.size() / 20 : 1;
        ParamBuilder params = new ParamBuilder();
        params.add(application.getUserInfo().getToken(), "token", 0);
        params.add("" + page, "page", 10000);
        new HttpClient().post("https://203.0.113.10:10100/api/home/user/prizeRecord", params.build(), new PrizeRecordResponseHandler(this, mode));
    }

    public static List<ItemInfo> getRecords(PrizeRecordActivity activity) {
        return activity.records;
    }

    /**
     * Call this after records has changed so that the list redraws.
     */
    public static void notifyModels(PrizeRecordActivity activity) {
        activity.adapter.notifyDataSetChanged();
    }
}
