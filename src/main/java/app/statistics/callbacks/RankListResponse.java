/*
 * Handles one page of rank entries for RankActivity. Every reply first stops the pull-to-refresh
 * indicator and the loading dialog. A reply with errno 200 parses the data array into RankUser
 * items, replacing the shared list for pages 1 and 2 and appending otherwise. Failures show a
 * message, and a 401 clears the user and requests the same page again. Except for the text
 * failure, each branch ends by setting the empty-state warning and refreshing the adapter.
 */
package app.statistics.callbacks;

import android.view.View;

import com.bribeza.walking.activity.statistics.RankActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.model.RankUser;
import app.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RankListResponse extends JsonHttpResponseHandler {

    public final RankActivity activity;
    /**
     * The page code decides replace or append: 1 or 2 replace the list, and any other value, such
     * as 3 from pull-up, appends.
     */
    public final int page;

    public RankListResponse(RankActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // A plain-text failure only shows the body text, leaving the list and the warning
        // unchanged.
        super.onFailure(i, headers, s, throwable);
        activity.lvRank.onRefreshComplete();
        activity.dismissLoadingDialog();
        activity.showToast(s);
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(i, headers, throwable, jsonObject);
        activity.lvRank.onRefreshComplete();
        activity.dismissLoadingDialog();
        // A null body gets a fixed message in place of the server's msg field.
        String msg = jsonObject == null ? "请检查您的网络" : jsonObject.optString("msg");
        activity.showToast(msg);
        if (jsonObject != null && jsonObject.optInt("errno") == 401) {
            RankActivity.getUserPrefs(activity).setUser("");
            UserInfo userInfo = new UserInfo(); // 清理掉之前的数据
            RankActivity.getMyApplication(activity).setUserInfo(userInfo);
            // After the session is cleared, the same page is requested again and the current rows
            // are kept.
            activity.loadRank(page);
        } else {
            RankActivity.getList(activity).clear();
            activity.llyWarn.setVisibility(RankActivity.getList(activity).size() == 0 ? View.VISIBLE : View.GONE);
            activity.updateAdapter();
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.lvRank.onRefreshComplete();
        activity.dismissLoadingDialog();
        if (jsonObject.optInt("errno") == 200) {
            try {
                String data = jsonObject.optString("data");
                // Here data is the array itself, held as a JSON string, with no nested list field.
                JSONArray jsonArray = new JSONArray(data);
                List<RankUser> cis = new ArrayList<>();
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject obj = new JSONObject(jsonArray.optString(index));
                    RankUser ci = new RankUser();
                    ci.handleResult(obj);
                    cis.add(ci);
                }
                // Clearing happens only after every item has parsed, so a parse error keeps the
                // old rows. For example, a pull-down with 10 entries shows exactly those 10.
                if (page == 1 || page == 2) {
                    RankActivity.getList(activity).clear();
                }
                // An empty page leaves the list untouched, so a pull-up with no more entries keeps
                // the current rows.
                if (cis.size() > 0) {
                    RankActivity.getList(activity).addAll(cis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-200 errno both empties the list and shows the server's msg text.
            RankActivity.getList(activity).clear();
            String msg = jsonObject.optString("msg");
            activity.showToast(msg);
        }
        activity.llyWarn.setVisibility(RankActivity.getList(activity).size() == 0 ? View.VISIBLE : View.GONE);
        activity.updateAdapter();
    }
}
