/*
 * A countdown that ignores its ticks and, on finish, makes the same redirect decision as the
 * config reply. A saved rflag of 1 overrides the activity's flag and url. A resulting flag of 1
 * then opens RealActivity with the url, and anything else goes to the main screen.
 */
package app.splash.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.bribeza.walking.activity.real.RealActivity;
import com.bribeza.walking.activity.splash.SplashActivity;

public class SplashNavigationTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashNavigationTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // 按配置覆盖
        if (SplashActivity.getUserPrefs(activity).getRflag() == 1) {
            // For example, if prefs hold rflag 1 and a saved rurl, RealActivity opens with that
            // url even if no config reply ever arrived.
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
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            activity.goToMain();
        }
    }
}
