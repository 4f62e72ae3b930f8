/*
 * Handles JSON replies to a request made from WebActivity, and logs each reply through the
 * activity. A JSON failure with errno 401 clears the stored user, replaces the application's
 * UserInfo with a new one and closes the activity. A success with errno 200 shows a task-finished
 * dialog.
 */
package app.activity.handler;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.bribeza.walking.activity.main.WebActivity;

import e.q.a.dialog.TextDialog;
import app.model.UserInfo;
import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class WebActivityResponseHandler extends JsonHttpResponseHandler {
    public final WebActivity activity;

    public WebActivityResponseHandler(WebActivity activity) {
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

        // no authorization
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            // Runs only for a non-null body, and optInt gives 0 for a missing errno, so only an
            // explicit 401 logs the user out.
            WebActivity.getUserPrefs(activity).setUser("");

            UserInfo userInfo = new UserInfo();
            WebActivity.getMyApplication(activity).setUserInfo(userInfo);

            WebActivity.finishActivity(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);

        if (response.optInt("errno") == 200) {
            try {
                // alert result
                if (!activity.isFinishing()) {
                    // No dialog is shown once the activity is finishing, and any exception from
                    // showing it is caught and printed.
                    new TextDialog().show(WebActivity.getContext(activity), "提示", "已完成任务", "取消", "确定");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
