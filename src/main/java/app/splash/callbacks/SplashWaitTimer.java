/*
 * A countdown with empty ticks that asks the splash activity to request the redirect once the time
 * has fully run out.
 */
package app.splash.callbacks;

import android.os.CountDownTimer;

import com.bribeza.walking.activity.splash.SplashActivity;

public class SplashWaitTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashWaitTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // This runs only when the countdown reaches zero. The tick interval has no effect because
        // onTick does nothing.
        activity.requestRedirect();
    }
}
