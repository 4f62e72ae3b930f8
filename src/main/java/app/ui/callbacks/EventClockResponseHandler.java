/*
 * Handles the JSON reply to the event fragment's daily check-in request and then starts the
 * challenge request. Errno 200 fills the gold, the total days and the sign-up count, and sets the
 * button to check-in or sign-up. Failures show a toast, and a JSON failure with errno 401 also
 * clears the stored login and requests the check-in information again.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.EventFragment;

import org.json.JSONObject;

import app.model.UserInfo;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class EventClockResponseHandler extends JsonHttpResponseHandler
{
    private final EventFragment eventFragment;

    public EventClockResponseHandler(EventFragment eventFragment)
    {
        this.eventFragment = eventFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
        eventFragment.showToast(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
    {
        super.onFailure(statusCode, headers, throwable, response);
        // A null body means no JSON reply, so a fixed network-check text replaces msg.
        String msg = response == null ? "请检查您的网络" : response.optString("msg");
        eventFragment.showToast(msg);
        int errno = response == null ? 0 : response.optInt("errno");
        // optInt yields 0 when errno is absent, so only an explicit 401 triggers the reset.
        if (errno == 401) //未登陆
        {
            // The saved user is cleared and an empty UserInfo is set first, so the repeated
            // loadClockInfo runs as logged out.
            EventFragment.getUserPrefs(eventFragment).setUser("");
            UserInfo empty = new UserInfo();
            EventFragment.getMyApplication(eventFragment).setUserInfo(empty);
            EventFragment.loadClockInfo(eventFragment);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response)
    {
        super.onSuccess(statusCode, headers, response);
        eventFragment.logJson(response);
        int errno = response.optInt("errno");
        if (errno == 200)
        {
            try
            {
                JSONObject data = new JSONObject(response.optString("data"));
                eventFragment.tvClockGold.setText(data.optString("gold"));
                eventFragment.tvClockDays.setText("累计" + data.optString("daynum") + "天");
                eventFragment.tvClockPeople.setText("明日比赛" + data.optString("man_num") + "人报名");
                // A missing is_sign throws here after the three labels are set, which leaves only
                // the button text untouched; 1 shows check-in and other values show sign-up.
                int is_sign = data.getInt("is_sign");
                if(is_sign == 1)
                    eventFragment.tvClockExchange.setText("去打卡");
                else
                    eventFragment.tvClockExchange.setText("去报名");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // This runs even when parsing failed, so the challenge section loads after every 200
            // check-in reply; any other errno stops the chain here.
            EventFragment.loadChallengeInfo(eventFragment);
        }
    }
}
