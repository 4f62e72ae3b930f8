/*
 * Handles the reply to the home fragment's step exchange. Errno 200 shows a dialog with the
 * exchanged steps and gold, then reloads the gold balance. A JSON failure with errno 401 clears
 * the stored login and calls exchangeSteps again, and other failures do nothing beyond the base
 * handler.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONObject;

import e.q.a.dialog.TextDialog;
import app.model.UserInfo;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class HomeExchangeResponseHandler extends JsonHttpResponseHandler
{
    private final HomeFragment fragment;

    public HomeExchangeResponseHandler(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jSONObject)
    {
        super.onFailure(statusCode, headers, throwable, jSONObject);
        // A null body or a missing errno gives 0, so only an explicit 401 resets the login.
        int errno = jSONObject == null ? 0 : jSONObject.optInt("errno");
        if (errno == 401) //未登陆
        {
            HomeFragment.getUserPrefs(fragment).setUser("");
            UserInfo empty = new UserInfo();
            HomeFragment.getMyApplication(fragment).setUserInfo(empty);
            HomeFragment.exchangeSteps(fragment);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        super.onSuccess(statusCode, headers, response);
        fragment.logJson(response);
        int errno = response.optInt("errno");
        if(errno == 200)
        {
            // Integer division at 500 steps per gold, using the fragment's step count when the
            // reply arrives: 1234 steps gives 2 gold, and the text reports 1000 steps.
            int gold = HomeFragment.getCurrentSteps(fragment) / 500;
            new TextDialog().show(HomeFragment.getHostActivity(fragment), "提示", "您已成功将" + gold * 500 + "步数兑换成" + gold + "金币",
                    "取消", "确定");
            // The balance is reloaded after the dialog so that the shown balance includes the new
            // gold.
            HomeFragment.loadGold(fragment);
        }
    }
}
