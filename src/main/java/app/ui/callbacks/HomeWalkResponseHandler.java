/*
 * Handles the reply to the home fragment's step submission. Errno 200 reloads the gold balance. A
 * JSON failure with errno 401 clears the stored login, sets an empty UserInfo and calls
 * submitSteps again with the stored position value, and non-JSON failures do nothing extra.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONObject;

import app.model.UserInfo;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class HomeWalkResponseHandler extends JsonHttpResponseHandler
{
    private final HomeFragment fragment;
    /**
     * This value goes back to submitSteps as its step argument on the 401 retry.
     */
    private final int position;

    public HomeWalkResponseHandler(HomeFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onFailure(int resultCode, Header[] headers, Throwable throwable, JSONObject jSONObject)
    {
        super.onFailure(resultCode, headers, throwable, jSONObject);
        fragment.logJson(jSONObject);
        // A null body or a missing errno counts as 0, so only an explicit 401 resets the login.
        int errno = jSONObject == null ? 0 : jSONObject.optInt("errno");
        if (errno == 401) //未登陆
        {
            HomeFragment.getUserPrefs(fragment).setUser("");
            UserInfo empty = new UserInfo();
            HomeFragment.getMyApplication(fragment).setUserInfo(empty);
            HomeFragment.submitSteps(fragment, position);
        }
    }

    @Override
    public void onSuccess(int resultCode, Header[] headers, JSONObject jSONObject)
    {
        super.onSuccess(resultCode, headers, jSONObject);
        fragment.logJson(jSONObject);
        int errno = jSONObject.optInt("errno");
        if (errno == 200)
        {
            HomeFragment.loadGold(fragment);
        }
    }
}
