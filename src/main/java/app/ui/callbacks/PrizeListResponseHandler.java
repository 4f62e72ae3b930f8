/*
 * Handles the prize list reply and keeps the pull-to-refresh list, the loading dialog, the
 * empty-state warning and the fragment's prize list in step. Every outcome ends the refresh and
 * dismisses the dialog. Errno 200 parses data into ItemInfo entries that replace or extend the
 * list, any other errno empties the list and shows msg, and both branches then update the warning
 * and signal the change.
 */
package app.ui.callbacks;

import android.view.View;

import com.bribeza.walking.fragment.PrizeFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.ItemInfo;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class PrizeListResponseHandler extends JsonHttpResponseHandler
{
    private final PrizeFragment fragment;
    /**
     * Types 1 and 2 replace the list, and any other value appends, as for a further page.
     */
    private final int type;

    public PrizeListResponseHandler(PrizeFragment fragment, int type)
    {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.lvPrize.onRefreshComplete();
        fragment.dismissLoadingDialog();
        fragment.showToast(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
    {
        super.onFailure(statusCode, headers, throwable, response);
        fragment.lvPrize.onRefreshComplete();
        fragment.dismissLoadingDialog();
        fragment.logJson(response);
        // No parsed body means no JSON came back, so a fixed network-check text is shown.
        String msg = response == null ? "请检查您的网络" : response.optString("msg");
        fragment.showToast(msg);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        super.onSuccess(statusCode, headers, response);
        fragment.logJson(response);
        fragment.lvPrize.onRefreshComplete();
        fragment.dismissLoadingDialog();
        int errno = response.optInt("errno");
        if (errno == 200)
        {
            try
            {
                JSONArray jsonArray = new JSONArray(response.optString("data"));
                List<ItemInfo> itemInfos = new ArrayList<ItemInfo>();
                // Entries are collected in a separate list first, so a parse error partway through
                // leaves the fragment's list untouched.
                for (int i = 0; i < jsonArray.length(); ++i)
                {
                    JSONObject object = new JSONObject(jsonArray.optString(i));
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.handleResult(object);
                    itemInfos.add(itemInfo);
                }
                // For example, type 1 with three entries leaves three items, while type 3 with
                // three entries added to ten existing items leaves thirteen.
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
        // This runs after both branches, so the warning shows whenever the list ends up empty and
        // is hidden otherwise.
        fragment.llyWarn.setVisibility(PrizeFragment.getPrizeList(fragment).size() == 0 ? View.VISIBLE : View.GONE);
        // The change is signalled only after the list has its final contents.
        PrizeFragment.notifyPrizeListChanged(fragment);
    }
}
