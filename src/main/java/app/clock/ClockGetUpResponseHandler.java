/*
 * Handles the server reply that fills ClockActivity's clock-in screen and writes straight into
 * that activity's views and static state. A plain-text failure toasts the raw response text. A
 * JSON failure toasts the server "msg" and, on errno 401, resets the stored login. A JSON success
 * with errno 200 parses the nested "data" payload and fills in the counts, the sign button label
 * and three highlighted-user panels. Views are filled in order inside one try block, so a parse
 * error partway leaves the earlier views updated and the rest untouched.
 */
package app.clock;

import android.view.View;

import com.bribeza.walking.activity.event.ClockActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import app.model.UserInfo;
import app.util.ImageLoader;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Handles the clock-in status response from the server; the two onFailure overloads and
 * onSuccess cover a plain-text failure, a JSON failure and a JSON success.
 */
public class ClockGetUpResponseHandler extends JsonHttpResponseHandler {
    /**
     * Target of every callback, used both for its view fields and as the argument to
     * ClockActivity's static helpers.
     */
    public final ClockActivity activity;

    public ClockGetUpResponseHandler(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.showToast(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // A null body means no JSON came back, so a fixed network message is shown; otherwise
        // optString yields "" when "msg" is absent.
        String msg = errorResponse == null ? "请检查您的网络" : errorResponse.optString("msg");
        activity.showToast(msg);
        // With no body errno defaults to 0, so only a JSON body carrying 401 triggers the reset
        // below.
        int errno = errorResponse == null ? 0 : errorResponse.optInt("errno");
        if (errno == 401) {
            // session expired: clear the stored login and reset the user
            ClockActivity.getUserPrefs(activity).setUser("");
            UserInfo info = new UserInfo();
            ClockActivity.getMyApplication(activity).setUserInfo(info);
            // Runs last so it sees the cleared prefs and the empty UserInfo set just above.
            ClockActivity.triggerGetUp(activity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        activity.logJson(response);
        // Any errno other than 200, including 0 when the key is missing, is ignored with no toast.
        int errno = response.optInt("errno");
        if (errno == 200) {
            JSONObject data = null;
            try {
                // "data" holds JSON as a string and is parsed a second time; a JSONException here
                // skips every view update.
                data = new JSONObject(response.optString("data"));
                activity.tvClockGold.setText(data.optString("gold"));
                activity.tvClockDay.setText(data.optString("daynum"));
                // The same daynum fills two views, e.g. "7" shows as "7" and as "累计7天".
                activity.tvClockDays.setText("累计" + data.optString("daynum") + "天");
                activity.tvClockPeople.setText(data.optString("man_num"));
                String successMan = data.optString("success_man");
                // optString returns "" for a missing key, so an absent or empty count shows as
                // "0"; fail_man below follows the same rule.
                if (successMan.length() == 0) {
                    successMan = "0";
                }
                activity.tvClockSuccess.setText(successMan);
                String failMan = data.optString("fail_man");
                if (failMan.length() == 0) {
                    failMan = "0";
                }
                activity.tvClockFail.setText(failMan);
                // Unlike the optString reads, getInt throws when is_sign or is_prize is missing or
                // not numeric, leaving the label and panels below unchanged.
                ClockActivity.setEnrolled(activity, data.getInt("is_sign"));
                ClockActivity.setTaskFinished(activity, data.getInt("is_prize"));
                // Enrolled 1 with is_prize 0 shows "打卡", enrolled 1 with any other is_prize shows
                // "已打卡", and any enrolled value but 1 shows the join prompt.
                if (ClockActivity.getEnrolled(activity) == 1) {
                    if (ClockActivity.getTaskFinished(activity) == 0) {
                        activity.tvSign.setText("打卡");
                    }
                    else {
                        activity.tvSign.setText("已打卡");
                    }
                }
                else {
                    activity.tvSign.setText("消耗100金币参与明日打卡");
                }
                // Each highlighted user is again a JSON string; its panel is made visible only
                // after it parses, so a bad "luckman" leaves the speed panel shown and the luck
                // and hold panels not shown by this call.
                JSONObject speedMan = new JSONObject(data.optString("speedman"));
                activity.llySpeed.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithPlaceholder(ClockActivity.getContext(activity), speedMan.optString("avatar"), activity.ivAvatarSpeed);
                activity.tvNicknameSpeed.setText(speedMan.optString("nickname"));
                activity.tvSpeed.setText(speedMan.optString("time") + "打卡");
                JSONObject luckMan = new JSONObject(data.optString("luckman"));
                activity.llyLuck.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithPlaceholder(ClockActivity.getContext(activity), luckMan.optString("avatar"), activity.ivAvatarLuck);
                activity.tvNicknameLuck.setText(luckMan.optString("nickname"));
                activity.tvLuck.setText(luckMan.optString("gold") + "金币");
                JSONObject holdMan = new JSONObject(data.optString("holdman"));
                activity.llyHold.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithPlaceholder(ClockActivity.getContext(activity), holdMan.optString("avatar"), activity.ivAvatarHold);
                activity.tvNicknameHold.setText(holdMan.optString("nickname"));
                activity.tvHold.setText("连续打卡" + holdMan.optString("date") + "次");
            } catch (Exception e) {
                // The error is only printed; the user gets no toast.
                e.printStackTrace();
            }
        }
    }
}
