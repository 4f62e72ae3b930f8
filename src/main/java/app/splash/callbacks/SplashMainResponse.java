/*
 * Handles the user-info reply at splash time, and every path ends by opening MainActivity and
 * finishing the splash. A reply with errno 200 saves the user JSON to prefs and a parsed UserInfo
 * to the application. A JSON failure with errno 401 wipes the saved user and replaces the app's
 * UserInfo with an empty one. Only the success path also calls requestHomeData before leaving.
 */
package app.splash.callbacks;

import android.content.Intent;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.splash.SplashActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.model.UserInfo;

import org.json.JSONObject;

public class SplashMainResponse extends JsonHttpResponseHandler {

    public final SplashActivity activity;

    public SplashMainResponse(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // show log
        activity.logMessage(responseString);
        // finish
        Intent intent = new Intent(SplashActivity.getContext(activity), MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // show log
        activity.logJson(errorResponse);
        // 登录过期
        if (errorResponse != null && errorResponse.optInt("errno") == 401) {
            // An empty string marks that no user is stored. The fresh UserInfo replaces the cached
            // one, so nothing from the expired session stays in the application.
            SplashActivity.getUserPrefs(activity).setUser("");
            UserInfo userInfo = new UserInfo(); // 清理掉之前的数据
            SplashActivity.getMyApplication(activity).setUserInfo(userInfo);
        }
        // finish
        Intent intent = new Intent(SplashActivity.getContext(activity), MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // show log
        activity.logJson(response);
        // set userInfo
        int errno = response.optInt("errno");
        // Any other errno keeps the stored user and the app state as they were, but still
        // navigates to main.
        if (errno == 200) { // 登录成功
            try {
                String data = response.optString("data");
                JSONObject userObject = new JSONObject(data);
                // The stored value is the parsed object written back out with toString, not the
                // raw data string.
                SplashActivity.getUserPrefs(activity).setUser(userObject.toString());
                UserInfo userInfo = new UserInfo();
                userInfo.handleResult(userObject);
                SplashActivity.getMyApplication(activity).setUserInfo(userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // finish
        activity.requestHomeData();
        Intent intent = new Intent(SplashActivity.getContext(activity), MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
