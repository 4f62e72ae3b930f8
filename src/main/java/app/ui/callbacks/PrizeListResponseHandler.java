package app.ui.callbacks;

import android.view.View;

import com.bribeza.walking.fragment.PrizeFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ItemInfo;
import e.h.a.a.s;
import f.a.a.a.d_2;

public class PrizeListResponseHandler extends s
{
    private final PrizeFragment fragment;
    private final int type;

    public PrizeListResponseHandler(PrizeFragment fragment, int type)
    {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void a(int statusCode, d_2[] headers, String responseString, Throwable throwable)
    {
        super.a(statusCode, headers, responseString, throwable);
        fragment.lvPrize.onRefreshComplete();
        fragment.dismissLoading();
        fragment.showToast(responseString);
    }

    @Override
    public void a(int statusCode, d_2[] headers, Throwable throwable, JSONObject response)
    {
        super.a(statusCode, headers, throwable, response);
        fragment.lvPrize.onRefreshComplete();
        fragment.dismissLoading();
        fragment.logJson(response);
        String msg = response.optString("msg");
        fragment.showToast(msg);
    }

    @Override
    public void a(int statusCode, d_2[] headers, JSONObject response)
    {
        super.a(statusCode, headers, response);
        fragment.logJson(response);
        fragment.lvPrize.onRefreshComplete();
        fragment.dismissLoading();
        int errno = response.optInt("errno");
        if (errno == 200)
        {
            try
            {
                JSONArray jsonArray = new JSONArray(response.optString("data"));
                List<ItemInfo> itemInfos = new ArrayList<ItemInfo>();
                for (int i = 0; i < jsonArray.length(); ++i)
                {
                    JSONObject object = new JSONObject(jsonArray.optString(i));
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.handleResult(object);
                    itemInfos.add(itemInfo);
                }
                if (type == 1 || type == 2) PrizeFragment.getPrizeList(fragment).clear();
                PrizeFragment.getPrizeList(fragment).addAll(itemInfos);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else
        {
            PrizeFragment.getPrizeList(fragment).clear();
            String msg = response.optString("msg");
            fragment.showToast(msg);
        }
        fragment.llyWarn.setVisibility(PrizeFragment.getPrizeList(fragment).size() == 0 ? View.VISIBLE : View.GONE);
        PrizeFragment.notifyPrizeListChanged(fragment);
    }
}
