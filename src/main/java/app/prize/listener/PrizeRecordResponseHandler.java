/*
 * Applies the JSON reply of a prize record request to the activity's record list and views. All
 * three callbacks first end the list's refresh animation and dismiss the loading dialog. A
 * successful reply is parsed from result.data into ItemInfo objects, while a JSON failure or a
 * non-200 errno empties the list. The warning layout is shown only when the list ends up empty,
 * and notifyModels is called last.
 */
package app.prize.listener;

import android.view.View;

import com.bribeza.walking.activity.prize.PrizeRecordActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrizeRecordResponseHandler extends JsonHttpResponseHandler {
    public final PrizeRecordActivity activity;
    /**
     * Decides whether a successful reply replaces the list (mode 1 or 2) or is appended to it (any
     * other value).
     */
    public final int mode;

    public PrizeRecordResponseHandler(PrizeRecordActivity activity, int mode) {
        super();
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onFailure(int code, Header[] headers, String message, Throwable throwable) {
        super.onFailure(code, headers, message, throwable);
        activity.lvPrizeRecord.onRefreshComplete();
        activity.dismissLoadingDialog();
        // This text-message failure shows the message but leaves the current records in place.
        activity.showToast(message);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errResponse) {
        super.onFailure(statusCode, headers, throwable, errResponse);
        activity.lvPrizeRecord.onRefreshComplete();
        activity.dismissLoadingDialog();
        // A null error body means no JSON reached the client, so a fixed network hint is shown
        // instead of the msg field.
        String msg = errResponse == null ? "请检查您的网络" : errResponse.optString("msg");
        activity.showToast(msg);
        PrizeRecordActivity.getRecords(activity).clear();
        activity.llyWarn.setVisibility(PrizeRecordActivity.getRecords(activity).size() == 0 ? View.VISIBLE : View.GONE);
        PrizeRecordActivity.notifyModels(activity);
    }

    @Override
    public void onSuccess(int code, Header[] headers, JSONObject response) {
        super.onSuccess(code, headers, response);
        activity.logJson(response);
        activity.lvPrizeRecord.onRefreshComplete();
        activity.dismissLoadingDialog();
        // optInt returns 0 when errno is missing, so such replies fall into the else branch and
        // clear the list.
        int errno = response.optInt("errno");
        if (errno == 200) {
            try {
                // Both result and each array element are read as strings and parsed again, so they
                // are accepted whether they arrive as nested JSON or as JSON text.
                JSONObject result = new JSONObject(response.optString("result"));
                String data = result.optString("data");
                JSONArray jsonArray = new JSONArray(data);
                List<ItemInfo> models = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject js = new JSONObject(jsonArray.optString(i));
                    ItemInfo model = new ItemInfo();
                    model.handleResult(js);
                    models.add(model);
                }
                // The clear happens only after the whole array has parsed, so a malformed payload
                // throws before it and the old records stay.
                if (mode == 1 || mode == 2) {
                    PrizeRecordActivity.getRecords(activity).clear();
                }
                if (models.size() > 0) {
                    PrizeRecordActivity.getRecords(activity).addAll(models);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A non-200 errno empties the list, so the warning below becomes visible.
            PrizeRecordActivity.getRecords(activity).clear();
        }
        // Example: mode 3 returning zero items keeps the earlier records, so the warning stays
        // hidden if any had been loaded.
        activity.llyWarn.setVisibility(PrizeRecordActivity.getRecords(activity).size() == 0 ? View.VISIBLE : View.GONE);
        PrizeRecordActivity.notifyModels(activity);
    }
}
