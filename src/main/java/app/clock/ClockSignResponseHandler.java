/*
 * Turns the sign reply for ClockActivity into UI feedback. Each path dismisses the loading dialog
 * and shows a toast, and a successful reply with errno 200 then calls triggerGetUp to move on.
 */
package app.clock;

import com.bribeza.walking.activity.event.ClockActivity;

import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;
import app.model.UserInfo;
import cz.msebera.android.httpclient.Header;

/**
 * Handles the enroll response; a 401 errno resets the session and then signs again.
 */
public class ClockSignResponseHandler extends JsonHttpResponseHandler {
    public final ClockActivity activity;

    public ClockSignResponseHandler(ClockActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs for a failure whose body is not JSON; the raw body text is what the toast shows.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.dismissLoadingDialog();
        activity.showToast(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(statusCode, headers, throwable, jsonObject);
        activity.dismissLoadingDialog();
        // A null jsonObject means no JSON came back, so a fixed message is shown instead of msg.
        String msg = jsonObject == null ? "请检查您的网络" : jsonObject.optString("msg");
        activity.showToast(msg);
        if (jsonObject != null && jsonObject.optInt("errno") == 401) {
            // The saved user is blanked and the application gets a fresh empty UserInfo before
            // triggerSign runs.
            ClockActivity.getUserPrefs(activity).setUser("");
            UserInfo userInfo = new UserInfo();
            ClockActivity.getMyApplication(activity).setUserInfo(userInfo);
            ClockActivity.triggerSign(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.dismissLoadingDialog();
        String msg;
        // A missing errno reads as 0 through optInt, so that reply takes the toast-only path
        // below.
        if (jsonObject.optInt("errno") == 200) {
            msg = jsonObject.optString("msg");
            activity.showToast(msg);
            ClockActivity.triggerGetUp(activity);
            return;
        }
        msg = jsonObject.optString("msg");
        activity.showToast(msg);
    }
}
