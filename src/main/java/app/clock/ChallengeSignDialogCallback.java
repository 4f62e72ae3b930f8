/*
 * Dialog callback for ChallengeActivity in which confirming does nothing and cancelling starts the
 * sign flow through ChallengeActivity.triggerSign on the held activity.
 */
package app.clock;

import com.bribeza.walking.activity.event.ChallengeActivity;

import e.q.a.dialog.DialogCallback;

public class ChallengeSignDialogCallback implements DialogCallback {
    public final ChallengeActivity activity;

    public ChallengeSignDialogCallback(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {}

    @Override
    public void onCancel() {
        ChallengeActivity.triggerSign(activity);
    }
}
