/*
 * Click handler set on the ImageDialog's close icon: it dismisses the dialog first, then calls
 * onConfirm, but only when a callback has been set.
 */
package e.q.a.dialog;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final ImageDialog imageDialog;

    public ConfirmClickListener(ImageDialog imageDialog) {
        this.imageDialog = imageDialog;
    }

    @Override
    public void onClick(View view) {
        ImageDialog.getDialog(this.imageDialog).dismiss();
        if (ImageDialog.getCallback(this.imageDialog) != null) {
            ImageDialog.getCallback(this.imageDialog).onConfirm();
        }
    }
}
