/*
 * Handles the home fragment's gold balance reply. Errno 200 puts gold into tvGold and stores
 * walk_total and walk_remain on the fragment. A JSON failure with errno 401 clears the stored
 * login, sets an empty UserInfo and calls loadGold again, and other failures do nothing beyond the
 * base handler.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONObject;

import app.model.UserInfo;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class HomeGoldResponseHandler extends JsonHttpResponseHandler
{
    private final HomeFragment fragment;

    public HomeGoldResponseHandler(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
    {
        super.onFailure(statusCode, headers, throwable, response);
        // A null body or an absent errno gives 0, so only an explicit 401 causes the reset and the
        // reload.
        int errno = response == null ? 0 : response.optInt("errno");
        if (errno == 401) //未登陆
        {
            HomeFragment.getUserPrefs(fragment).setUser("");
            UserInfo empty = new UserInfo();
            HomeFragment.getMyApplication(fragment).setUserInfo(empty);
            HomeFragment.loadGold(fragment);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        super.onSuccess(statusCode, headers, response);
        fragment.logJson(response);
        int errno = response.optInt("errno");
        if (errno == 200)
        {
            try
            {
                // If data is missing or is not an object, this throws and nothing is updated; walk
                // fields absent inside a valid object become 0 through optInt.
                JSONObject data = new JSONObject(response.optString("data"));
                fragment.tvGold.setText(data.optString("gold"));
                HomeFragment.setWalkTotal(fragment, data.optInt("walk_total"));
                HomeFragment.setWalkRemain(fragment, data.optInt("walk_remain"));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
}
