/*
 * Handles the JSON reply to a MyFragment data request. A success with errno 200 fills the gold and
 * walk-total text views, and initData runs after every success reply whatever its errno. A failure
 * with errno 401 clears the stored user, installs an empty UserInfo and refreshes the fragment.
 */
package app.ui.callbacks;

import app.model.UserInfo;

import com.bribeza.walking.fragment.MyFragment;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class MyFragmentDataHandler extends JsonHttpResponseHandler {
    public final MyFragment fragment;

    public MyFragmentDataHandler(MyFragment myFragment) {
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
        // Only a JSON failure body with errno 401 resets the login; a null body or any other errno
        // changes nothing beyond the base class call.
        if (response != null && response.optInt("errno") == 401) {
            MyFragment.getUserPrefs(this.fragment).setUser("");
            userInfo = new UserInfo();
            MyFragment.getMyApplication(this.fragment).setUserInfo(userInfo);
            MyFragment.refreshData(this.fragment);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        this.fragment.logJson(response);
        if (response.optInt("errno") == 200) {
            try {
                // The data field is read as a string and parsed again; a parse error is only
                // printed, and the text views keep their old values.
                JSONObject data = new JSONObject(response.optString("data"));
                this.fragment.tvGold.setText(data.optString("gold"));
                this.fragment.tvStep.setText(data.optString("walk_total"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.fragment.initData();
    }
}
