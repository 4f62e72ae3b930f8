/*
 * Handles the reply to LoginActivity's verification-code request. Every path first dismisses the
 * loading dialog and then shows a toast: the raw text on a plain-text failure, the server "msg" or
 * a fixed network message on a JSON failure, and the server "msg" on a JSON reply. Only errno 200
 * starts the activity's countdown timer.
 */
package app.login;

import com.bribeza.walking.activity.login.LoginActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class LoginCodeResponseHandler extends JsonHttpResponseHandler {
    public final LoginActivity activity;

    public LoginCodeResponseHandler(LoginActivity activity) {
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
        // A null body means no JSON arrived, so the fixed network message replaces "msg".
        String msg = errorResponse == null ? "请检查您的网络" : errorResponse.optString("msg");
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        activity.dismissLoadingDialog();
        // A missing errno reads as 0 and falls to the else branch, which only toasts "msg".
        int errno = response.optInt("errno");
        if (errno == 200) {
            String msg = response.optString("msg");
            activity.showToast(msg);
            // The countdown starts only after the server accepts the request, so a rejected
            // request does not start it.
            activity.countDownTimer.start();
            // for this one number the server's data is filled in as the code
            if (activity.edMobile.getText().toString().equals("13000000000")) {
                activity.edVerify.setText(response.optString("data"));
            }
        }
        else {
            String msg = response.optString("msg");
            activity.showToast(msg);
        }
    }
}
