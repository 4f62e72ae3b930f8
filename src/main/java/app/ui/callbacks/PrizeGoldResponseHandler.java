package app.ui.callbacks;

import com.bribeza.walking.fragment.PrizeFragment;

import org.json.JSONObject;

import app.model.UserInfo;
import e.h.a.a.s;
import f.a.a.a.d_2;

public class PrizeGoldResponseHandler extends s
{
    private final PrizeFragment fragment;

    public PrizeGoldResponseHandler(PrizeFragment fragment)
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
            PrizeFragment.getSessionStore(fragment).setToken("");
            UserInfo empty = new UserInfo();
            PrizeFragment.getAppHolder(fragment).setUserInfo(empty);
            PrizeFragment.loadGold(fragment);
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
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
}
