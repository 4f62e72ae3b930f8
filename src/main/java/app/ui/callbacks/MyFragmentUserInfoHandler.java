/*
 * Handles the JSON reply to a user-info request for MyFragment. With errno 200 it saves the data
 * object as a string in user prefs and builds a UserInfo from it for the application. A 401
 * failure instead clears the saved user and installs an empty UserInfo. refreshData runs after
 * every success reply.
 */
package app.ui.callbacks;

import app.model.UserInfo;

import com.bribeza.walking.fragment.MyFragment;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class MyFragmentUserInfoHandler extends JsonHttpResponseHandler {
    public final MyFragment fragment;

    public MyFragmentUserInfoHandler(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        UserInfo userInfo;
        super.onFailure(statusCode, headers, throwable, response);
        // A 401 here leads to updateLoginState, while the data handler calls refreshData in the
        // same case.
        if (response != null && response.optInt("errno") == 401) {
            MyFragment.getUserPrefs(this.fragment).setUser("");
            userInfo = new UserInfo();
            MyFragment.getMyApplication(this.fragment).setUserInfo(userInfo);
            MyFragment.updateLoginState(this.fragment);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        UserInfo userInfo;
        super.onSuccess(statusCode, headers, response);
        this.fragment.logJson(response);
        if (response.optInt("errno") == 200) {
            try {
                JSONObject data = new JSONObject(response.optString("data"));
                // Prefs get the raw data string first; if parsing or handleResult throws, the
                // error is only printed and the application keeps its previous UserInfo.
                MyFragment.getUserPrefs(this.fragment).setUser(data.toString());
                userInfo = new UserInfo();
                userInfo.handleResult(data);
                MyFragment.getMyApplication(this.fragment).setUserInfo(userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MyFragment.refreshData(this.fragment);
    }
}
