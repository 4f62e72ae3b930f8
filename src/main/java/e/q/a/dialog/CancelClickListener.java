/*
 * Click handler set on the ImageDialog's picture: it dismisses the dialog first, then calls
 * onCancel, but only when a callback has been set.
 */
package e.q.a.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ImageDialog imageDialog;

    public CancelClickListener(ImageDialog imageDialog) {
        this.imageDialog = imageDialog;
    }

    @Override
    public void onClick(View view) {
        ImageDialog.getDialog(this.imageDialog).dismiss();
        if (ImageDialog.getCallback(this.imageDialog) != null) {
            ImageDialog.getCallback(this.imageDialog).onCancel();
        }
    }
}
