/*
 * Countdown whose finish dismisses the current LoadingDialog if one exists; its ticks do nothing.
 */
package e.q.a.dialog;

import android.os.CountDownTimer;

public final class LoadingTimer extends CountDownTimer {
    public LoadingTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Dismisses the dialog but leaves the stored instance in place, so getInstance still
        // returns it afterwards.
        if (LoadingDialog.getInstance() != null) {
            LoadingDialog.getInstance().dismiss();
        }
    }
}
