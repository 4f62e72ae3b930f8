/*
 * Cancel-button handler for TextDialog: it dismisses the dialog, then calls onCancel only when a
 * callback is set, so a dialog without one simply closes.
 */
package e.q.a.dialog;

import android.view.View;

public class NegativeClickListener implements View.OnClickListener {
    public final TextDialog textDialog;

    public NegativeClickListener(TextDialog textDialog) {
        this.textDialog = textDialog;
    }

    @Override
    public void onClick(View view) {
        TextDialog.getDialog(this.textDialog).dismiss();
        if (TextDialog.getCallback(this.textDialog) != null) {
            TextDialog.getCallback(this.textDialog).onCancel();
        }
    }
}
