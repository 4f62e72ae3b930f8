/*
 * Logs the login reply and, on success, stores the account and password from its data object in
 * user prefs. Neither failure path changes the stored values or navigates anywhere.
 */
package app.splash.callbacks;

import com.bribeza.walking.activity.splash.SplashActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SplashLoginResponse extends JsonHttpResponseHandler {
    public final SplashActivity activity;

    public SplashLoginResponse(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // show log
        activity.logMessage(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // show log
        activity.logJson(errorResponse);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // The errno is not checked here: any successful HTTP reply whose data parses is stored.
        super.onSuccess(statusCode, headers, response);
        // show log
        activity.logJson(response);
        // set account/pwd
        try {
            // The data field is a JSON string. If it is missing, optString gives an empty string
            // and the JSONObject constructor throws. The catch then keeps the previously stored
            // account and password.
            JSONObject dataObject = new JSONObject(response.optString("data"));
            SplashActivity.getUserPrefs(activity).setImaccount(dataObject.optString("user_account"));
            SplashActivity.getUserPrefs(activity).setImpwd(dataObject.optString("user_pwd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
