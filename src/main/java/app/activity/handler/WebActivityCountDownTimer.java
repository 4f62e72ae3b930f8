/*
 * Count-down timer whose onFinish closes its WebActivity through finishActivity. Ticks do nothing,
 * so only the total duration given to the constructor matters.
 */
package app.activity.handler;

import android.os.CountDownTimer;

import com.bribeza.walking.activity.main.WebActivity;

public class WebActivityCountDownTimer extends CountDownTimer {
    public final WebActivity activity;

    public WebActivityCountDownTimer(WebActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        WebActivity.finishActivity(activity);
    }
}
