/*
 * Drives the get-code button's countdown in LoginActivity. Each tick shows the remaining whole
 * seconds and keeps the button disabled. On finish it restores the idle label and re-enables the
 * button only for an 11-character mobile.
 */
package app.login;

import android.os.CountDownTimer;

import com.bribeza.walking.activity.login.LoginActivity;

public class VerifyCountDownTimer extends CountDownTimer {
    public final LoginActivity activity;

    public VerifyCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59500 ms left shows "倒计时：59".
        activity.tvGetVerify.setText("倒计时：" + millisUntilFinished / 1000);
        activity.tvGetVerify.setEnabled(false);
    }

    @Override
    public void onFinish() {
        // Restoring the idle label lets LoginTextWatcher's label check pass again. The mobile
        // length is rechecked here because the watcher runs only on text changes.
        activity.tvGetVerify.setText("获取验证码");
        if (activity.edMobile.getText().length() == 11) {
            activity.tvGetVerify.setEnabled(true);
        }
        else {
            activity.tvGetVerify.setEnabled(false);
        }
    }
}
