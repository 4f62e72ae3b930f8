/*
 * Listener on the sheet's first button: it dismisses the dialog and then calls onOption3. The
 * callback must already be set, since it is not null-checked.
 */
package e.q.a.dialog;

import android.view.View;

public class SheetButtonOneClickListener implements View.OnClickListener {
    public final BottomSheetHelper bottomSheetHelper;

    public SheetButtonOneClickListener(BottomSheetHelper bottomSheetHelper) {
        this.bottomSheetHelper = bottomSheetHelper;
    }

    @Override
    public void onClick(View view) {
        BottomSheetHelper.getDialog(this.bottomSheetHelper).dismiss();
        BottomSheetHelper.getCallback(this.bottomSheetHelper).onOption3();
    }
}
