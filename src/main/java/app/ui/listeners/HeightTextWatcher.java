/*
 * Keeps the height screen's confirm button enabled only while the height field holds at least one
 * character, rechecking on every text change.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.bribeza.walking.activity.my.HeightActivity;

public class HeightTextWatcher implements TextWatcher {
    public final HeightActivity activity;

    public HeightTextWatcher(HeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the field rather than the callback arguments and checks length only, so any
        // non-empty text, even a single space, enables the button.
        if (activity.edHeight.getText().length() > 0) {
            activity.btnConfirm.setEnabled(true);
        } else {
            activity.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
