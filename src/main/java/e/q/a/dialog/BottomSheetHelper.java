/*
 * Builds and shows a four-button bottom sheet dialog. The dialog and a BottomSheetCallback are
 * kept in fields that the separate click listeners read back through the static getters. Each
 * button dismisses the dialog and then calls one callback option without a null check, so
 * setCallback must come before any tap.
 */
package e.q.a.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.bribeza.walking.R;

public class BottomSheetHelper {
    public BottomSheetDialog dialog = null;
    public BottomSheetCallback callback;

    /**
     * The static accessors are how the separate listener classes reach this helper's fields.
     */
    public static BottomSheetDialog getDialog(BottomSheetHelper bottomSheetHelper) {
        return bottomSheetHelper.dialog;
    }

    public static BottomSheetCallback getCallback(BottomSheetHelper bottomSheetHelper) {
        return bottomSheetHelper.callback;
    }

    public void show(Context context, String firstText, String secondText, String thirdText, String fourthText) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet, null);
        Button firstButton = (Button) view.findViewById(R.id.button1);
        Button secondButton = (Button) view.findViewById(R.id.button2);
        Button thirdButton = (Button) view.findViewById(R.id.button3);
        Button fourthButton = (Button) view.findViewById(R.id.confirm);
        firstButton.setText(firstText);
        // Buttons do not map in order: button1 fires onOption3, button2 fires onOption4, button3
        // fires onOption1 and the confirm button fires onOption2.
        firstButton.setOnClickListener(new SheetButtonOneClickListener(this));
        secondButton.setText(secondText);
        secondButton.setOnClickListener(new SheetButtonTwoClickListener(this));
        thirdButton.setText(thirdText);
        thirdButton.setOnClickListener(new SheetButtonThreeClickListener(this));
        fourthButton.setText(fourthText);
        fourthButton.setOnClickListener(new SheetButtonFourClickListener(this));
        // Each call to show replaces this field, and the listeners read it at click time, so a
        // listener from an earlier show dismisses the newest dialog.
        this.dialog = new BottomSheetDialog(context);
        this.dialog.setContentView(view);
        this.dialog.setCancelable(true);
        this.dialog.show();
        // Clears the background of the dialog's design_bottom_sheet container, so only the
        // inflated layout's own background shows.
        this.dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    public void setCallback(BottomSheetCallback bottomSheetCallback) {
        this.callback = bottomSheetCallback;
    }
}
