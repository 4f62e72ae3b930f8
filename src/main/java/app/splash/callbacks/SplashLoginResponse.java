package app.splash.callbacks;

import com.bribeza.walking.activity.splash.SplashActivity;

import e.h.a.a.s;

import f.a.a.a.d_2;

import org.json.JSONObject;

public class SplashLoginResponse extends s {
    public final SplashActivity activity;

    public SplashLoginResponse(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, d_2[] headers, String responseString, Throwable throwable) {
        super.a(statusCode, headers, responseString, throwable);
        // show log
        activity.logMessage(responseString);
    }

    @Override
    public void a(int statusCode, d_2[] headers, Throwable throwable, JSONObject errorResponse) {
        super.a(statusCode, headers, throwable, errorResponse);
        // show log
        activity.logJson(errorResponse);
    }

    @Override
    public void a(int statusCode, d_2[] headers, JSONObject response) {
        super.a(statusCode, headers, response);
        // show log
        activity.logJson(response);
        // set account/pwd
        try {
            JSONObject dataObject = new JSONObject(response.optString("data"));
            SplashActivity.getAccountPrefs(activity).setUserAccount(dataObject.optString("user_account"));
            SplashActivity.getPasswordPrefs(activity).setUserPwd(dataObject.optString("user_pwd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
