/*
 * Handles the worker task reply for HomeFragment, the middle step of the home screen's loads.
 * Every successful reply, whatever its errno, goes on to fetchNotices. A 401 failure drops the
 * stored user, gives the application an empty UserInfo and asks for the worker tasks again.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bribeza.walking.model.WorkerInfo;
import app.model.UserInfo;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Fills the partner task list, then loads the notices.
 */
public class WorkerTaskResponseCallback extends JsonHttpResponseHandler
{
    private final HomeFragment fragment;

    public WorkerTaskResponseCallback(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
    {
        super.onFailure(statusCode, headers, throwable, response);
        // A failure that has no JSON body counts as errno 0 and does nothing, so the notices are
        // not requested from here.
        int errno = response == null ? 0 : response.optInt("errno");
        if (errno == 401) //未登陆
        {
            HomeFragment.getUserPrefs(fragment).setUser("");
            UserInfo empty = new UserInfo();
            HomeFragment.getMyApplication(fragment).setUserInfo(empty);
            fragment.fetchWorkerTasks();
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
                JSONArray data = new JSONArray(response.optString("data"));
                // The shared workers list is cleared only after the data string parses. It is then
                // refilled with WorkerInfo items in array order, and refreshWorkerList redraws it.
                HomeFragment.getWorkers(fragment).clear();
                for (int i = 0; i < data.length(); i++)
                {
                    WorkerInfo item = new WorkerInfo();
                    item.handleResult(data.getJSONObject(i));
                    HomeFragment.getWorkers(fragment).add(item);
                }
                fragment.refreshWorkerList();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        // This call is outside both the errno check and the try, so the notices load even when
        // this reply held an error or bad data.
        fragment.fetchNotices();
    }
}
