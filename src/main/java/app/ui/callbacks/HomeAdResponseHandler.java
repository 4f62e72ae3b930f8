/*
 * Handles the home screen's advert reply. Errno 200 shows an image dialog using pic from data,
 * with a HomeLinkAction that holds the link type, the target and the detail id. Failures are only
 * logged, and every successful HTTP reply ends by fetching the system task list.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONObject;

import e.q.a.dialog.ImageDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class HomeAdResponseHandler extends JsonHttpResponseHandler
{
    /**
     * Public so that HomeLinkAction can reach the fragment through its owner handler.
     */
    public final HomeFragment fragment;

    public HomeAdResponseHandler(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.logMessage(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jSONObject)
    {
        super.onFailure(statusCode, headers, throwable, jSONObject);
        fragment.logJson(jSONObject);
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
                // Missing or non-object data throws here; the catch skips the dialog but not the
                // task fetch below.
                JSONObject msg = new JSONObject(response.optString("data"));
                int type = msg.optInt("type");
                String link = msg.optString("link");
                int detailId = msg.optInt("detail_id");
                ImageDialog imageDialog = new ImageDialog();
                imageDialog.setCallback(new HomeLinkAction(this, type, link, detailId));
                imageDialog.show(HomeFragment.getHostActivity(fragment), msg.optString("pic"));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        // This sits outside the errno check, so tasks load after every successful HTTP reply, but
        // not from the failure callbacks.
        fragment.fetchSystemTasks();
    }
}
