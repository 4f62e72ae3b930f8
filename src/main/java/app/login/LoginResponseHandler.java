/*
 * Handles the login reply for LoginActivity. Every failure dismisses the loading dialog and toasts
 * a message. On errno 200 the "data" payload is parsed, saved as the raw string to user prefs,
 * loaded into a new UserInfo set on the application, and the activity finishes with RESULT_OK. Any
 * other errno only toasts the server "msg".
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

import com.bribeza.walking.activity.login.LoginActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import app.model.UserInfo;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class LoginResponseHandler extends JsonHttpResponseHandler {
    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.dismissLoadingDialog();
        activity.showToast(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.dismissLoadingDialog();
        // A null error body falls back to the fixed network message.
        String msg = errorResponse == null ? "请检查您的网络" : errorResponse.optString("msg");
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoadingDialog();
        int errno = response.optInt("errno");
        if (errno == 200) {
            JSONObject data = null;
            try {
                data = new JSONObject(response.optString("data"));
                // The user is stored from the raw data string only after it has parsed as JSON, so
                // a malformed reply stores no user.
                LoginActivity.getUserPrefs(activity).setUser(response.optString("data"));
                UserInfo info = new UserInfo();
                // If handleResult throws, prefs already hold the user but the application keeps
                // its old UserInfo and the activity stays open.
                info.handleResult(data);
                LoginActivity.getMyApplication(activity).setUserInfo(info);
                Intent okIntent = new Intent();
                // The result is set before finish so the calling activity receives RESULT_OK, with
                // an empty Intent as its data.
                activity.setResult(Activity.RESULT_OK, okIntent);
                activity.finish();
            } catch (Exception e) {
                // The loading dialog was already dismissed above, so a failure here leaves the
                // screen open with no message shown.
                e.printStackTrace();
            }
        }
        else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
