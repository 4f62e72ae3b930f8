/*
 * Keeps the nickname screen's confirm button enabled only while the nickname field holds two or
 * more characters, rechecking after each edit.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.bribeza.walking.activity.my.NickNameActivity;

public class NickNameTextWatcher implements TextWatcher {
    public final NickNameActivity activity;

    public NickNameTextWatcher(NickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Example: typing "a" leaves the button disabled, "ab" enables it, and deleting back to
        // one character disables it again.
        if (activity.edNickname.getText().length() >= 2) {
            activity.btnConfirm.setEnabled(true);
        } else {
            activity.btnConfirm.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
