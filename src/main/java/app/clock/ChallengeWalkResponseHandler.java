/*
 * Fills ChallengeActivity's challenge figures from a JSON HTTP reply. Failures only toast and
 * never touch a loading dialog, and a 401 errno also clears the stored user and UserInfo before
 * calling triggerWalk again. On errno 200 it parses the data field, copies its values into the
 * text views, stores is_sign and is_prize through setEnrolled and setTaskFinished, and picks the
 * sign button label from them.
 */
package app.clock;

import android.widget.TextView;

import com.bribeza.walking.activity.event.ChallengeActivity;

import org.json.JSONObject;

import com.loopj.android.http.JsonHttpResponseHandler;
import app.model.UserInfo;
import cz.msebera.android.httpclient.Header;

public class ChallengeWalkResponseHandler extends JsonHttpResponseHandler {
    public final ChallengeActivity activity;

    public ChallengeWalkResponseHandler(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.showToast(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(statusCode, headers, throwable, jsonObject);
        String msg = jsonObject == null ? "请检查您的网络" : jsonObject.optString("msg");
        activity.showToast(msg);
        if (jsonObject != null && jsonObject.optInt("errno") == 401) {
            ChallengeActivity.getUserPrefs(activity).setUser("");
            UserInfo userInfo = new UserInfo();
            ChallengeActivity.getMyApplication(activity).setUserInfo(userInfo);
            ChallengeActivity.triggerWalk(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(statusCode, headers, jsonObject);
        activity.logJson(jsonObject);
        // Any errno other than 200, including a missing one that optInt reads as 0, leaves the
        // screen unchanged and shows no toast.
        if (jsonObject.optInt("errno") != 200) {
            return;
        }
        TextView textView;
        String signText;
        try {
            // data arrives as a JSON string and is parsed a second time; a missing or malformed
            // value throws JSONException, caught below before any view changes.
            JSONObject data = new JSONObject(jsonObject.optString("data"));
            activity.tvChallengeGold.setText(data.optString("mgold"));
            activity.tvChallengePeople.setText(data.optString("num"));
            activity.tvPeople.setText(data.optString("num"));
            activity.tvGetGold.setText(data.optString("getgold"));
            activity.tvGold.setText(data.optString("gold"));
            // The rate gets a percent sign appended, so a rate of 35 is shown as "35%".
            String rate = data.optString("rate") + "%";
            activity.tvRate.setText(rate);
            // getInt, unlike optInt, throws when is_sign or is_prize is absent; the views set
            // above keep their new text but the sign label stays as it was.
            ChallengeActivity.setEnrolled(activity, data.getInt("is_sign"));
            ChallengeActivity.setTaskFinished(activity, data.getInt("is_prize"));
            // Enrolled 1 with finished 0 offers to claim the reward, enrolled 1 with any other
            // finished value shows it as claimed, and any other enrolled value offers to join
            // tomorrow's match for 100 gold.
            if (ChallengeActivity.getEnrolled(activity) == 1) {
                if (ChallengeActivity.getTaskFinished(activity) == 0) {
                    textView = activity.tvSign;
                    signText = "领取奖励";
                } else {
                    textView = activity.tvSign;
                    signText = "已领取奖励";
                }
            } else {
                textView = activity.tvSign;
                signText = "消耗100金币参与明日比赛";
            }
            textView.setText(signText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
