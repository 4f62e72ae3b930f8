package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONObject;

import e.q.a.dialog.ImageDialog;
import e.h.a.a.s;
import f.a.a.a.d_2;

public class HomeFragmentResponseHandler extends s
{
    public final HomeFragment fragment;

    public HomeFragmentResponseHandler(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a(int statusCode, d_2[] headers, String responseString, Throwable throwable)
    {
        super.a(statusCode, headers, responseString, throwable);
        fragment.logMessage(responseString);
    }

    @Override
    public void a(int statusCode, d_2[] headers, Throwable throwable, JSONObject jSONObject)
    {
        super.a(statusCode, headers, throwable, jSONObject);
        fragment.logJson(jSONObject);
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
                JSONObject msg = new JSONObject(response.optString("data"));
                int type = msg.optInt("type");
                String link = msg.optString("link");
                int detailId = msg.optInt("detail_id");
                ImageDialog imageDialog = new ImageDialog();
                imageDialog.setCallback(new HomeLinkAction(this, type, link, detailId));
                imageDialog.show(HomeFragment.getRootActivity(fragment), msg.optString("pic"));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        HomeFragment.exchangeGold(fragment);
    }
}
