/*
 * Handles one page of step statistics for StatisticsActivity. Every reply first stops the
 * pull-to-refresh indicator and the loading dialog. A reply with errno 200 parses the data array
 * into CheckInDay items, replacing the shared list for pages 1 and 2 and appending otherwise.
 * Failures show a message, and a 401 clears the user and requests the same page again. Except for
 * the text failure, each branch ends by setting the empty-state warning and refreshing the
 * adapter.
 */
package app.statistics.callbacks;

import android.view.View;

import com.bribeza.walking.activity.statistics.StatisticsActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.model.CheckInDay;
import app.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatisticsListResponse extends JsonHttpResponseHandler {

    public final StatisticsActivity activity;
    /**
     * The page code decides replace or append: 1 or 2 replace the list, and any other value, such
     * as 3 from pull-up, appends.
     */
    public final int page;

    public StatisticsListResponse(StatisticsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // A plain-text failure only shows the body text, leaving the list and the warning as they
        // were.
        super.onFailure(i, headers, s, throwable);
        activity.lvStep.onRefreshComplete();
        activity.dismissLoadingDialog();
        activity.showToast(s);
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(i, headers, throwable, jsonObject);
        activity.lvStep.onRefreshComplete();
        activity.dismissLoadingDialog();
        // A null body gets a fixed message in place of the server's msg field.
        final String msg = jsonObject == null ? "请检查您的网络" : jsonObject.optString("msg");
        activity.showToast(msg);
        if (jsonObject != null && jsonObject.optInt("errno") == 401) {
            StatisticsActivity.getUserPrefs(activity).setUser("");
            UserInfo userInfo = new UserInfo(); // 清理掉之前的数据
            StatisticsActivity.getMyApplication(activity).setUserInfo(userInfo);
            // After the session is cleared, the same page is requested again and the existing rows
            // are kept.
            activity.loadStatistics(page);
        } else {
            StatisticsActivity.getList(activity).clear();
            activity.llyWarn.setVisibility(StatisticsActivity.getList(activity).size() == 0 ? View.VISIBLE : View.GONE);
            activity.updateAdapter();
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.lvStep.onRefreshComplete();
        activity.dismissLoadingDialog();
        if (jsonObject.optInt("errno") == 200) {
            try {
                String data = jsonObject.optString("data");
                // The data field is a JSON array held as a string, and each element is re-parsed
                // from its string form.
                JSONArray jsonArray = new JSONArray(data);
                List<CheckInDay> cis = new ArrayList<>();
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject obj = new JSONObject(jsonArray.optString(index));
                    CheckInDay ci = new CheckInDay();
                    ci.handleResult(obj);
                    cis.add(ci);
                }
                // Clearing happens only after the whole array has parsed, so a parse error keeps
                // the old rows. For example, a pull-down returning 7 days shows exactly those 7.
                if (page == 1 || page == 2) {
                    StatisticsActivity.getList(activity).clear();
                }
                // An empty page leaves the list untouched, so a pull-up with nothing more keeps
                // the current rows.
                if (cis.size() > 0) {
                    StatisticsActivity.getList(activity).addAll(cis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-200 errno empties the list without showing a message.
            StatisticsActivity.getList(activity).clear();
        }
        activity.llyWarn.setVisibility(StatisticsActivity.getList(activity).size() == 0 ? View.VISIBLE : View.GONE);
        activity.updateAdapter();
    }
}
