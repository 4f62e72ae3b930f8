/*
 * Handles the splash configuration reply and decides where the app goes next. A reply with errno 0
 * copies is_wap and the wap url onto the activity, and qq and wechat into user prefs. A live wap
 * flag of 1 is saved to prefs as rflag and rurl, and a saved rflag of 1 later overrides the
 * activity values. The final flag picks RealActivity with the url, or the main screen.
 */
package app.splash.callbacks;

import android.content.Intent;
import android.os.Bundle;

import com.bribeza.walking.activity.real.RealActivity;
import com.bribeza.walking.activity.splash.SplashActivity;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class SplashConfigResponse extends JsonHttpResponseHandler {

    public final SplashActivity activity;

    public SplashConfigResponse(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        // finish
        activity.goToMain();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // parse
        int errno = response.optInt("errno");
        // A nonzero errno skips parsing but still runs the redirect checks below, using whatever
        // is_wap and url the activity already holds.
        if (errno == 0) {
            try {
                String result = response.optString("result");
                // The result field is itself a JSON string and is parsed again. A parse error is
                // printed and swallowed, leaving earlier values in place.
                JSONObject jsonObject = new JSONObject(result);
                SplashActivity.setIsWap(activity, jsonObject.optInt("is_wap"));
                SplashActivity.setWapUrl(activity, jsonObject.optString("wap"));
                SplashActivity.getUserPrefs(activity).setQq(jsonObject.optString("qq"));
                SplashActivity.getUserPrefs(activity).setWechat(jsonObject.optString("wechat"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 是否输入了连接
        if (SplashActivity.getIsWap(activity) == 1) {
            // Saving the live redirect lets later launches reuse it through the override below.
            SplashActivity.getUserPrefs(activity).setRflag(SplashActivity.getIsWap(activity));
            SplashActivity.getUserPrefs(activity).setRurl(SplashActivity.getWapUrl(activity));
        }
        // 按配置覆盖
        if (SplashActivity.getUserPrefs(activity).getRflag() == 1) {
            // The saved flag wins. For example, if the server sends is_wap 0 but prefs hold rflag
            // 1, the activity flag becomes 1 and RealActivity opens with the saved rurl.
            SplashActivity.setIsWap(activity, SplashActivity.getUserPrefs(activity).getRflag());
            SplashActivity.setWapUrl(activity, SplashActivity.getUserPrefs(activity).getRurl());
        }
        // 判断是否启动H5
        if (SplashActivity.getIsWap(activity) == 1) {
            Intent intent = new Intent(SplashActivity.getContext(activity), RealActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("url", SplashActivity.getWapUrl(activity));
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Finishing the splash removes it from the back stack. The transition call then swaps
            // in fade animations for this switch.
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            activity.goToMain();
        }
    }
}
