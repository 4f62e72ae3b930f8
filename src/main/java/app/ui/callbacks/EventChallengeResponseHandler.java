/*
 * Handles the JSON reply to the event fragment's challenge request. A success with errno 200 fills
 * the challenge gold, the sign-up count and the sign-up button text. Any failure shows a toast,
 * and a JSON failure carrying errno 401 also clears the stored login and requests the challenge
 * information again.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.EventFragment;

import org.json.JSONObject;

import app.model.UserInfo;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

public class EventChallengeResponseHandler extends JsonHttpResponseHandler
{
    private final EventFragment eventFragment;

    public EventChallengeResponseHandler(EventFragment eventFragment)
    {
        this.eventFragment = eventFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
    {
        super.onFailure(statusCode, headers, responseString, throwable);
        // A reply that is not JSON shows its raw body text as the toast.
        eventFragment.showToast(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response)
    {
        super.onFailure(statusCode, headers, throwable, response);
        // A null body means no JSON came back, so a fixed network-check message is shown instead
        // of the server's msg.
        String msg = response == null ? "请检查您的网络" : response.optString("msg");
        eventFragment.showToast(msg);
        int errno = response == null ? 0 : response.optInt("errno");
        // optInt gives 0 when errno is missing, so only an explicit 401 resets the login.
        if (errno == 401) //未登陆
        {
            // The saved user is cleared and an empty UserInfo is installed before the reload, so
            // the repeated request runs in a logged-out state.
            EventFragment.getUserPrefs(eventFragment).setUser("");
            UserInfo empty = new UserInfo();
            EventFragment.getMyApplication(eventFragment).setUserInfo(empty);
            EventFragment.loadChallengeInfo(eventFragment);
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
                // data holds a JSON object encoded as a string; if it is absent or is not an
                // object, this throws and the catch leaves every view unchanged.
                JSONObject data = new JSONObject(response.optString("data"));
                eventFragment.tvChallengeGold.setText(data.optString("mgold"));
                eventFragment.tvChallengePeople.setText("明日比赛" + data.optString("num") + "人报名");
                // getInt throws when is_sign is missing, after gold and count are already set, so
                // only the button keeps its old text; 1 shows signed up and any other value shows
                // the sign-up prompt.
                int is_sign = data.getInt("is_sign");
                if(is_sign == 1)
                    eventFragment.tvChallengeExchange.setText("已报名");
                else
                    eventFragment.tvChallengeExchange.setText("去报名");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
}
