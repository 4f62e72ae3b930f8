/*
 * Handles the system task reply for HomeFragment and keeps the home screen's loads in order. Every
 * successful reply, whatever its errno, goes on to fetchWorkerTasks, and that reply's handler goes
 * on to the notices. A 401 failure drops the stored user, gives the application an empty UserInfo
 * and asks for the system tasks again.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.TaskInfo;
import app.model.UserInfo;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Fills the system task list, then loads the partner tasks.
 */
public class SystemTaskResponseCallback extends JsonHttpResponseHandler
{
    private final HomeFragment fragment;

    public SystemTaskResponseCallback(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
    {
        super.onFailure(statusCode, headers, throwable, response);
        // A failure that has no JSON body counts as errno 0 and does nothing, so the chain stops
        // there.
        int errno = response == null ? 0 : response.optInt("errno");
        if (errno == 401) //未登陆
        {
            HomeFragment.getUserPrefs(fragment).setUser("");
            UserInfo empty = new UserInfo();
            HomeFragment.getMyApplication(fragment).setUserInfo(empty);
            fragment.fetchSystemTasks();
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
                // The shared system task list is cleared only after the data string parses. It is
                // then refilled in array order, and refreshSystemList redraws it.
                HomeFragment.getSystemTasks(fragment).clear();
                for (int i = 0; i < data.length(); i++)
                {
                    TaskInfo item = new TaskInfo();
                    item.handleResult(data.getJSONObject(i));
                    HomeFragment.getSystemTasks(fragment).add(item);
                }
                fragment.refreshSystemList();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        // This call is outside both the errno check and the try, so the worker tasks load even
        // when this reply held an error or bad data.
        fragment.fetchWorkerTasks();
    }
}
