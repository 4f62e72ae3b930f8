/*
 * Keeps the weight screen's confirm button enabled only while the weight field holds at least one
 * character, rechecking on every text change.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.bribeza.walking.activity.my.WeightActivity;

public class WeightTextWatcher implements TextWatcher {
    public final WeightActivity activity;

    public WeightTextWatcher(WeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Checks the field's length rather than the callback arguments, so any non-empty text,
        // even a single space, enables the button.
        if (activity.edWeight.getText().length() > 0) {
            activity.btnConfirm.setEnabled(true);
        } else {
            activity.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
