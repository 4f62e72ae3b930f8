/*
 * Listener on the sheet's third button: it dismisses the dialog and then calls onOption1. The
 * callback must already be set, since it is not null-checked.
 */
package e.q.a.dialog;

import android.view.View;

public class SheetButtonThreeClickListener implements View.OnClickListener {
    public final BottomSheetHelper bottomSheetHelper;

    public SheetButtonThreeClickListener(BottomSheetHelper bottomSheetHelper) {
        this.bottomSheetHelper = bottomSheetHelper;
    }

    @Override
    public void onClick(View view) {
        BottomSheetHelper.getDialog(this.bottomSheetHelper).dismiss();
        BottomSheetHelper.getCallback(this.bottomSheetHelper).onOption1();
    }
}
