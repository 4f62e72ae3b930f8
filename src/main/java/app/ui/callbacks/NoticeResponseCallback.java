/*
 * Handles the JSON reply to the notice request for HomeFragment. When errno is 200 it rebuilds the
 * fragment's notices list from the data array, gives the titles to mvNotice, and sets a tap
 * handler that opens NoticeInfoActivity with the matching notice.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.bribeza.walking.activity.main.NoticeInfoActivity;
import com.bribeza.walking.fragment.HomeFragment;
import com.bribeza.walking.model.NoticeInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the notice marquee; a tapped notice opens in full.
 */
public class NoticeResponseCallback extends JsonHttpResponseHandler
{
    private final HomeFragment fragment;

    public NoticeResponseCallback(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        super.onSuccess(statusCode, headers, response);
        fragment.logJson(response);
        // Any other errno, or a missing one (optInt then gives 0), leaves the old notices and
        // marquee as they were.
        if (response.optInt("errno") == 200)
        {
            try
            {
                JSONArray data = new JSONArray(response.optString("data"));
                // The list is cleared only after the data string has parsed, so a string that will
                // not parse keeps the old notices. A bad entry later in the loop leaves the list
                // partly filled.
                fragment.notices.clear();
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < data.length(); i++)
                {
                    NoticeInfo notice = new NoticeInfo();
                    notice.handleResult(data.getJSONObject(i));
                    fragment.notices.add(notice);
                    titles.add(notice.getTitle());
                }
                // titles and notices are filled in the same order, so marquee position 2 maps to
                // notices.get(2), the notice that the click handler sends as the noticeInfo extra.
                fragment.mvNotice.startWithList(titles);
                fragment.mvNotice.setOnItemClickListener(new MarqueeView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(int position, TextView textView)
                    {
                        Intent intent = new Intent(HomeFragment.getHostActivity(fragment), NoticeInfoActivity.class);
                        intent.putExtra("noticeInfo", fragment.notices.get(position));
                        fragment.startActivity(intent);
                    }
                });
            }
            catch (Exception ex)
            {
                // Parse errors are only printed, and mvNotice is then not restarted.
                ex.printStackTrace();
            }
        }
    }
}
