/*
 * Listener on the sheet's second button: it dismisses the dialog and then calls onOption4. The
 * callback must already be set, since it is not null-checked.
 */
package e.q.a.dialog;

import android.view.View;

public class SheetButtonTwoClickListener implements View.OnClickListener {
    public final BottomSheetHelper bottomSheetHelper;

    public SheetButtonTwoClickListener(BottomSheetHelper bottomSheetHelper) {
        this.bottomSheetHelper = bottomSheetHelper;
    }

    @Override
    public void onClick(View view) {
        BottomSheetHelper.getDialog(this.bottomSheetHelper).dismiss();
        BottomSheetHelper.getCallback(this.bottomSheetHelper).onOption4();
    }
}
