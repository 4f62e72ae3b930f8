package app.clock;

import com.bribeza.walking.activity.event.ChallengeActivity;

import org.json.JSONObject;

import e.h.a.a.s;
import app.model.UserInfo;
import f.a.a.a.d_2;

/**
 * Handles the enroll response: toasts the outcome and clears the session on a 401 errno.
 */
public class ChallengeResponseHandler extends s {
    public final ChallengeActivity activity;

    public ChallengeResponseHandler(ChallengeActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure with a raw text body; the body is shown to the user as is.
     */
    @Override
    public void a(int statusCode, d_2[] headers, String responseString, Throwable throwable) {
        super.a(statusCode, headers, responseString, throwable);
        activity.dismissLoadingDialog();
        activity.showToast(responseString);
    }

    @Override
    public void a(int statusCode, d_2[] headers, Throwable throwable, JSONObject jsonObject) {
        super.a(statusCode, headers, throwable, jsonObject);
        activity.dismissLoadingDialog();
        // optString yields an empty string when msg is absent.
        String msg = jsonObject.optString("msg");
        activity.showToast(msg);
        // errno 401 means the session is invalid: clear the token, reset the user, then sign
        // again.
        if (jsonObject.optInt("errno") == 401) {
            ChallengeActivity.presenterOfEnroll(activity).setToken("");
            UserInfo userInfo = new UserInfo();
            ChallengeActivity.appOfEnroll(activity).setUserInfo(userInfo);
            ChallengeActivity.triggerSign(activity);
        }
    }

    @Override
    public void a(int statusCode, d_2[] headers, JSONObject jsonObject) {
        super.a(statusCode, headers, jsonObject);
        activity.logJson(jsonObject);
        activity.dismissLoadingDialog();
        String msg;
        // errno 200 means success, and the walk task is started next; anything else only shows the
        // message.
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
