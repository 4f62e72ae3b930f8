/*
 * Shows the launch screen, stores the push registration ID, and then decides which screen comes
 * next. initData starts two countdown timers. goToMain cancels the three-second timer and calls
 * checkDeviceId. checkDeviceId either uses an identifier already stored in UserPrefs or asks for
 * the phone-state permission; onRequestPermissionsResult then stores the device ID or a random
 * UUID. Both paths end in goToNextScreen, which opens MainActivity at once when offline and
 * otherwise posts a login request handled by SplashMainResponse. Static accessors read and write
 * this activity's fields through a given instance.
 */
package com.bribeza.walking.activity.splash;

import android.content.Context;
import com.bribeza.walking.application.MyApplication;
import app.util.UserPrefs;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.RequestParams;
import com.bribeza.walking.R;
import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.base.BaseActivity;

import app.net.http.client.HttpClient;
import app.register.PushAgent;
import app.splash.callbacks.DeviceIdCallback;
import app.splash.callbacks.SplashConfigResponse;
import app.splash.callbacks.SplashLoginResponse;
import app.splash.callbacks.SplashMainResponse;
import app.splash.callbacks.SplashNavigationTimer;
import app.splash.callbacks.SplashWaitTimer;
import app.walking.core.http.ParamBuilder;
import app.util.CommonUtils;
import app.util.PermissionHelper;

import java.util.UUID;

public class SplashActivity extends BaseActivity {

    public int retryCount = 0;
    public String channel = "";
    /**
     * Runs for 3000 ms and ticks every 1000 ms; SplashNavigationTimer handles the ticks and the
     * finish. goToMain and onDestroy both cancel it.
     */
    public CountDownTimer splashTimer = new SplashNavigationTimer(this, 3000, 1000);
    /**
     * Lasts a single 1000 ms period with a 1000 ms interval and is handled by SplashWaitTimer.
     * goToMain leaves it running; only onDestroy cancels it.
     */
    public CountDownTimer tickTimer = new SplashWaitTimer(this, 1000, 1000);

    /**
     * Receives the outcome of the phone-state permission request made in checkDeviceId.
     */
    public PermissionHelper.PermissionListener permissionListener = new DeviceIdCallback(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        //  调用JPush API获取registration id
        String registrationId = JPushInterface.getRegistrationID(getApplicationContext());
        // The registration ID goes into the shared UserPrefs as soon as the screen initialises,
        // before either timer is started.
        helper.setRegistrationId(registrationId);
        splashTimer.start();
        tickTimer.start();
        // The font is read from assets once and kept on the application object, which outlives
        // this activity.
        Typeface numbers = Typeface.createFromAsset(activity.getAssets(), "DIN Condensed Bold.ttf");
        application.setTypeface(numbers);
        //  初始化推送
        PushAgent.getInstance(this).init();
    }

    public void goToNextScreen() {
        // With no network the login request is skipped and the user goes straight to MainActivity
        // with a fade. finish removes the splash, so back cannot return to it.
        if (!CommonUtils.isNetworkAvailable(activity)) {
            startActivity(new Intent(activity, MainActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            return;
        }
        ParamBuilder params = new ParamBuilder();
        // The registration_id key carries application.getToken(), channel comes from CommonUtils,
        // and imei carries the identifier saved by checkDeviceId or onRequestPermissionsResult.
        params.add(application.getToken(), "registration_id", 0);
        params.add(CommonUtils.getChannelName(activity), "channel", 0);
        params.add(helper.getUuid(), "imei", 10000);
        // On this path the activity is not finished here; what happens after the reply is left to
        // SplashMainResponse.
        new HttpClient().post("https://203.0.113.10:10100/api/home/user/login", params.build(), new SplashMainResponse(this));
    }

    public void requestRedirect() {
        ParamBuilder params = new ParamBuilder();
        // The only value sent is the package name, as the app_id query parameter;
        // SplashConfigResponse handles the reply.
        String url = "http://203.0.113.20/v3/app/redirect?app_id=" + getPackageName();
        new HttpClient().get(url, params.build(), new SplashConfigResponse(this));
    }

    public void checkDeviceId() {
        // Any non-empty stored identifier skips the permission prompt, so the prompt appears only
        // until some identifier has been saved.
        if (helper.getUuid().length() > 0) {
            goToNextScreen();
        } else {
            //  请求码2：读取手机状态权限
            PermissionHelper.requestPermission(activity, 2, permissionListener);
        }
    }

    public void requestHomeData() {
        // One timestamp is both sent as random and signed, so both uses must come from this single
        // value.
        String random = CommonUtils.currentTimestamp();
        // The pairs are in alphabetical key order, each followed by &, including a trailing one.
        // For account a and random 123 the string is
        // endposition=3&identify=stepdemo&method=User|threeRegisterAccount&random=123&user_account=a&.
        // Any value changed here must change identically in the params below, or the sign will not
        // match them.
        String source = "endposition=3" + "&identify=stepdemo" + "&method=User|threeRegisterAccount" + "&random=" + random + "&user_account=" + application.getUserInfo().getAccount() + "&";
        // The sign is the MD5 of that string, upper-cased.
        String sign = CommonUtils.md5(source).toUpperCase();
        RequestParams params = new RequestParams();
        params.put("random", random);
        params.put("sign", sign);
        params.put("endposition", "3");
        params.put("identify", "stepdemo");
        params.put("user_account", application.getUserInfo().getAccount());
        params.put("method", "User|threeRegisterAccount");
        new HttpClient().post("https://api.stepserver.example/api/index/index", params, new SplashLoginResponse(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns without reaching the superclass, so the default back handling does not run
        // on this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2, the code sent by checkDeviceId, is handled here.
        if (requestCode == 2) {
            // An empty result array counts as a denial, just like an explicit refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                // getDeviceId may return null even when the permission is granted, so a random
                // UUID is the fallback. Either way an identifier is saved, and checkDeviceId will
                // not prompt again.
                if (manager.getDeviceId() != null) {
                    helper.setUuid(manager.getDeviceId());
                } else {
                    helper.setUuid(UUID.randomUUID().toString());
                }
            } else {
                helper.setUuid(UUID.randomUUID().toString());
            }
            // This runs whether or not the permission was granted, so the flow always moves on.
            goToNextScreen();
        }
    }

    /**
     * These are written and read only through the static setIsWap/setWapUrl and getIsWap/getWapUrl
     * methods below.
     */
    public int isWap = 0;
    public String wapUrl = "";

    public void goToMain() {
        // The three-second timer is cancelled before the device check starts, so it does not fire
        // once this step has begun.
        splashTimer.cancel();
        checkDeviceId();
    }

    @Override
    protected void onDestroy() {
        // Both timers hold this activity, so both are cancelled before it is destroyed.
        splashTimer.cancel();
        tickTimer.cancel();
        super.onDestroy();
    }

    /**
     * These static methods return or assign a field of the given instance, which must not be null.
     */
    public static int getIsWap(SplashActivity activity) {
        return activity.isWap;
    }

    public static void setIsWap(SplashActivity activity, int isWap) {
        activity.isWap = isWap;
    }

    public static String getWapUrl(SplashActivity activity) {
        return activity.wapUrl;
    }

    public static void setWapUrl(SplashActivity activity, String wapUrl) {
        activity.wapUrl = wapUrl;
    }

    public static UserPrefs getUserPrefs(SplashActivity activity) {
        return activity.helper;
    }

    public static MyApplication getMyApplication(SplashActivity activity) {
        return activity.application;
    }

    public static Context getContext(SplashActivity activity) {
        return activity.activity;
    }
}
