/*
 * Handles JSON replies to a request made from WorkerInfoActivity, and logs both failures and
 * successes through the activity. A success with errno 200 parses the data field into a new
 * WorkerInfo, stores it on the activity, and shows its news text, read as HTML, in tvContent.
 */
package app.activity.handler;

import android.text.Html;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.bribeza.walking.activity.main.WorkerInfoActivity;
import com.bribeza.walking.model.WorkerInfo;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class WorkerInfoResponseHandler extends JsonHttpResponseHandler {
    public final WorkerInfoActivity activity;

    public WorkerInfoResponseHandler(WorkerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.logMessage(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.logJson(errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);

        if (response.optInt("errno") == 200) {
            try {
                // The data field is itself a JSON string and is parsed a second time. A value that
                // is not a JSON object throws, lands in the catch below, and leaves tvContent
                // unchanged.
                JSONObject jsonResult = new JSONObject(response.optString("data"));

                // A fresh WorkerInfo replaces any earlier one before handleResult fills it, so
                // fields from a previous reply do not carry over.
                WorkerInfoActivity.setWorkerInfo(activity, new WorkerInfo());
                WorkerInfoActivity.getWorkerInfo(activity).handleResult(jsonResult);
                activity.tvContent.setText(Html.fromHtml(WorkerInfoActivity.getWorkerInfo(activity).getNewsText()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
