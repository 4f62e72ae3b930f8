package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONObject;

import app.model.UserInfo;
import e.h.a.a.s;
import f.a.a.a.d_2;

public class HomeWalkResponseHandler extends s
{
    private final HomeFragment fragment;
    private final int position;

    public HomeWalkResponseHandler(HomeFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void a(int statusCode, d_2[] headers, String responseString, Throwable throwable)
    {
        super.a(statusCode, headers, responseString, throwable);
    }

    @Override
    public void a(int resultCode, d_2[] headers, Throwable throwable, JSONObject jSONObject)
    {
        super.a(resultCode, headers, throwable, jSONObject);
        fragment.logJson(jSONObject);
        int errno = jSONObject.optInt("errno");
        if (errno == 401) //未登陆
        {
            HomeFragment.getSessionStore(fragment).setToken("");
            UserInfo empty = new UserInfo();
            HomeFragment.getAppHolder(fragment).setUserInfo(empty);
            HomeFragment.submitSteps(fragment, position);
        }
    }

    @Override
    public void a(int resultCode, d_2[] headers, JSONObject jSONObject)
    {
        super.a(resultCode, headers, jSONObject);
        fragment.logJson(jSONObject);
        int errno = jSONObject.optInt("errno");
        if (errno == 200)
        {
            HomeFragment.loadGold(fragment);
        }
    }
}
