package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONObject;

import app.model.UserInfo;
import e.h.a.a.s;
import f.a.a.a.d_2;

public class HomeGoldResponseHandler extends s
{
    private final HomeFragment fragment;

    public HomeGoldResponseHandler(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a(int statusCode, d_2[] headers, String responseString, Throwable throwable)
    {
        super.a(statusCode, headers, responseString, throwable);
    }

    @Override
    public void a(int statusCode, d_2[] headers, Throwable throwable, JSONObject response)
    {
        super.a(statusCode, headers, throwable, response);
        int errno = response.optInt("errno");
        if (errno == 401) //未登陆
        {
            HomeFragment.getSessionCache(fragment).setToken("");
            UserInfo empty = new UserInfo();
            HomeFragment.getAppState(fragment).setUserInfo(empty);
            HomeFragment.loadGold(fragment);
        }
    }

    @Override
    public void a(int statusCode, d_2[] headers, JSONObject response)
    {
        super.a(statusCode, headers, response);
        fragment.logJson(response);
        int errno = response.optInt("errno");
        if (errno == 200)
        {
            try
            {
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
