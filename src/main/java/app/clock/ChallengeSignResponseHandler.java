/*
 * Handles the JSON HTTP reply to a challenge sign request for ChallengeActivity. Every outcome
 * hides the loading dialog and shows a toast. A successful reply whose errno is 200 moves on to
 * triggerWalk, and a failure reply with errno 401 clears the stored user and the application
 * UserInfo, then calls triggerSign again.
 */
package app.clock;

import com.bribeza.walking.activity.event.ChallengeActivity;

import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;
import app.model.UserInfo;
import cz.msebera.android.httpclient.Header;

public class ChallengeSignResponseHandler extends JsonHttpResponseHandler {
    public final ChallengeActivity activity;

    public ChallengeSignResponseHandler(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs when the failure body is not JSON, so the raw response text becomes the toast.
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
        // jsonObject is null when the failure carried no JSON, so a fixed message replaces the
        // server's msg field.
        String msg = jsonObject == null ? "请检查您的网络" : jsonObject.optString("msg");
        activity.showToast(msg);
        if (jsonObject != null && jsonObject.optInt("errno") == 401) {
            // Blanks the saved user and installs an empty UserInfo before triggerSign runs again
            // with no stored session.
            ChallengeActivity.getUserPrefs(activity).setUser("");
            UserInfo userInfo = new UserInfo();
            ChallengeActivity.getMyApplication(activity).setUserInfo(userInfo);
            ChallengeActivity.triggerSign(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.dismissLoadingDialog();
        String msg;
        // optInt gives 0 when errno is missing, so such a reply takes the toast-only path below
        // without triggerWalk.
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
