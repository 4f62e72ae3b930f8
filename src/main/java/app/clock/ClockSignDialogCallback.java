/*
 * Dialog callback for ClockActivity in which confirming does nothing and cancelling calls
 * ClockActivity.triggerSign on the held activity.
 */
package app.clock;

import com.bribeza.walking.activity.event.ClockActivity;

import e.q.a.dialog.DialogCallback;

public class ClockSignDialogCallback implements DialogCallback {
    public final ClockActivity activity;

    public ClockSignDialogCallback(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {
        ClockActivity.triggerSign(activity);
    }
}
