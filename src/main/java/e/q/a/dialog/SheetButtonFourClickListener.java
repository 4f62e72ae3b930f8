/*
 * Listener on the sheet's confirm button: it dismisses the dialog and then calls onOption2. The
 * callback must already be set, since it is not null-checked.
 */
package e.q.a.dialog;

import android.view.View;

public class SheetButtonFourClickListener implements View.OnClickListener {
    public final BottomSheetHelper bottomSheetHelper;

    public SheetButtonFourClickListener(BottomSheetHelper bottomSheetHelper) {
        this.bottomSheetHelper = bottomSheetHelper;
    }

    @Override
    public void onClick(View view) {
        BottomSheetHelper.getDialog(this.bottomSheetHelper).dismiss();
        BottomSheetHelper.getCallback(this.bottomSheetHelper).onOption2();
    }
}
