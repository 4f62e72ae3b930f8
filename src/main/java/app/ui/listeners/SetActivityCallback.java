/*
 * Connects a DialogCallback to the settings screen so the dialog's two outcomes can act on that
 * activity.
 */
package app.ui.listeners;

import com.bribeza.walking.activity.my.SetActivity;

import e.q.a.dialog.DialogCallback;

public class SetActivityCallback implements DialogCallback {
    public final SetActivity activity;

    public SetActivityCallback(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        // Cancel logs out; confirm does nothing here.
        activity.logout();
    }
}
