/*
 * Handles one page of gold records for GoldActivity. Every reply first stops the pull-to-refresh
 * indicator and the loading dialog. A reply with errno 200 parses data.list into RuleInfo items,
 * replacing the activity's shared list for pages 1 and 2 and appending otherwise. Failures show a
 * message, and a 401 clears the user and requests the same page again. Except for the text
 * failure, each branch ends by setting the empty-state warning and refreshing the adapter.
 */
package app.statistics.callbacks;

import android.view.View;

import com.bribeza.walking.activity.statistics.GoldActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.model.RuleInfo;
import app.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoldListResponse extends JsonHttpResponseHandler {

    public final GoldActivity activity;
    /**
     * The page code decides replace or append: 1 or 2 replace the list, and any other value, such
     * as the 3 sent on pull-up, appends.
     */
    public final int page;

    public GoldListResponse(GoldActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // A plain-text failure only shows the body text as a toast. The list, the warning and the
        // adapter stay as they were.
        super.onFailure(i, headers, s, throwable);
        activity.lvGold.onRefreshComplete();
        activity.dismissLoadingDialog();
        activity.showToast(s);
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(i, headers, throwable, jsonObject);
        activity.lvGold.onRefreshComplete();
        activity.dismissLoadingDialog();
        // A null body means there was no JSON error reply, so a fixed message is shown instead of
        // msg.
        String msg = jsonObject == null ? "请检查您的网络" : jsonObject.optString("msg");
        activity.showToast(msg);
        if (jsonObject != null && jsonObject.optInt("errno") == 401) {
            GoldActivity.getUserPrefs(activity).setUser("");
            UserInfo userInfo = new UserInfo(); // 清理掉之前的数据
            GoldActivity.getMyApplication(activity).setUserInfo(userInfo);
            // After the session is cleared, the same page is requested again and the current list
            // is kept.
            activity.loadGold(page);
        } else {
            // Any other failure empties the list, so the warning always becomes visible.
            GoldActivity.getList(activity).clear();
            activity.llyWarn.setVisibility(GoldActivity.getList(activity).size() == 0 ? View.VISIBLE : View.GONE);
            activity.updateAdapter();
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.lvGold.onRefreshComplete();
        activity.dismissLoadingDialog();
        if (jsonObject.optInt("errno") == 200) {
            try {
                String data = jsonObject.optString("data");
                // Both data and its list field arrive as JSON strings, and each array element is
                // also re-parsed from its string form.
                JSONObject dataObject = new JSONObject(data);
                String list = dataObject.optString("list");
                JSONArray jsonArray = new JSONArray(list);
                List<RuleInfo> cis = new ArrayList<>();
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject obj = new JSONObject(jsonArray.optString(index));
                    RuleInfo ci = new RuleInfo();
                    ci.handleResult(obj);
                    cis.add(ci);
                }
                // The list is cleared only after the whole array has parsed, so a bad item leaves
                // the old rows intact. For example, a pull-down with 5 items leaves exactly 5
                // rows, while a pull-up with 5 items adds them after the existing rows.
                if (page == 1 || page == 2) {
                    GoldActivity.getList(activity).clear();
                }
                // An empty page leaves the list untouched, so when a pull-up finds no more records
                // the current rows remain.
                if (cis.size() > 0) {
                    GoldActivity.getList(activity).addAll(cis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-200 errno empties the list without showing a message.
            GoldActivity.getList(activity).clear();
        }
        activity.llyWarn.setVisibility(GoldActivity.getList(activity).size() == 0 ? View.VISIBLE : View.GONE);
        activity.updateAdapter();
    }
}
