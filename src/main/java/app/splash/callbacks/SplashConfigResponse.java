package app.splash.callbacks;

import android.content.Intent;
import android.os.Bundle;

import com.bribeza.walking.activity.real.RealActivity;
import com.bribeza.walking.activity.splash.SplashActivity;

import e.h.a.a.s;

import f.a.a.a.d_2;

import org.json.JSONObject;

public class SplashConfigResponse extends s {

    public final SplashActivity activity;

    public SplashConfigResponse(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, d_2[] headers, Throwable throwable, JSONObject errorResponse) {
        super.a(statusCode, headers, throwable, errorResponse);
        // finish
        activity.goToMain();
    }

    @Override
    public void a(int statusCode, d_2[] headers, JSONObject response) {
        super.a(statusCode, headers, response);
        // parse
        int errno = response.optInt("errno");
        if (errno == 0) {
            try {
                String result = response.optString("result");
                JSONObject jsonObject = new JSONObject(result);
                SplashActivity.setIsWap(activity, jsonObject.optInt("is_wap"));
                SplashActivity.setWapUrl(activity, jsonObject.optString("wap"));
                SplashActivity.getQqStore(activity).setQq(jsonObject.optString("qq"));
                SplashActivity.getWechatStore(activity).setWechat(jsonObject.optString("wechat"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 是否输入了连接
        if (SplashActivity.getIsWap(activity) == 1) {
            SplashActivity.getWapFlagStore(activity).setIsWap(SplashActivity.getIsWap(activity));
            SplashActivity.getWapUrlStore(activity).setWapUrl(SplashActivity.getWapUrl(activity));
        }
        // 按配置覆盖
        if (SplashActivity.getFlagConfig(activity).getIntValue() == 1) {
            SplashActivity.setIsWap(activity, SplashActivity.getCodeConfig(activity).getIntValue());
            SplashActivity.setWapUrl(activity, SplashActivity.getUrlConfig(activity).getStringValue());
        }
        // 判断是否启动H5
        if (SplashActivity.getIsWap(activity) == 1) {
            Intent intent = new Intent(SplashActivity.getRealContext(activity), RealActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putSerializable("url", SplashActivity.getWapUrl(activity));
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            activity.goToMain();
        }
    }
}
