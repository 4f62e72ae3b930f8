/*
 * Handles the JSON HTTP reply to a challenge task request for ChallengeActivity. Every outcome
 * hides the loading dialog and shows a toast. A successful reply with errno 200 then calls
 * triggerWalk to refresh the challenge data, and a failure reply with errno 401 clears the stored
 * user and the application UserInfo before calling triggerFetchTask again.
 */
package app.clock;

import com.bribeza.walking.activity.event.ChallengeActivity;

import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;
import app.model.UserInfo;
import cz.msebera.android.httpclient.Header;

public class ChallengeTaskResponseHandler extends JsonHttpResponseHandler {
    public final ChallengeActivity activity;

    public ChallengeTaskResponseHandler(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs when the failure body is not JSON, so the raw response text is shown as the toast.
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
        // A null jsonObject means no JSON came back, so a fixed message is used in place of msg.
        String msg = jsonObject == null ? "请检查您的网络" : jsonObject.optString("msg");
        activity.showToast(msg);
        if (jsonObject != null && jsonObject.optInt("errno") == 401) {
            // The saved user is blanked and a fresh empty UserInfo is set before the task fetch is
            // retried.
            ChallengeActivity.getUserPrefs(activity).setUser("");
            UserInfo userInfo = new UserInfo();
            ChallengeActivity.getMyApplication(activity).setUserInfo(userInfo);
            ChallengeActivity.triggerFetchTask(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.dismissLoadingDialog();
        String msg;
        // A missing errno reads as 0 through optInt, so that reply only shows its msg.
        if (jsonObject.optInt("errno") == 200) {
            msg = jsonObject.optString("msg");
            activity.showToast(msg);
            ChallengeActivity.triggerWalk(activity);
            return;
        }
        msg = jsonObject.optString("msg");
        activity.showToast(msg);
    }
}
