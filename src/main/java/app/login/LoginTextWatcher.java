/*
 * Recomputes the enabled state of the get-code and login buttons on every text change in the
 * fields it watches. Only onTextChanged does work; the other two callbacks are empty.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.bribeza.walking.activity.login.LoginActivity;

public class LoginTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Get-code is enabled only for an 11-character mobile while the button shows its idle
        // label. During a countdown the label reads the remaining seconds, so typing cannot
        // re-enable it.
        if (activity.edMobile.getText().length() == 11 && activity.tvGetVerify.getText().equals("获取验证码")) {
            activity.tvGetVerify.setEnabled(true);
        }
        else {
            activity.tvGetVerify.setEnabled(false);
        }

        // Login needs both an 11-character mobile and a code of at least 4 characters; e.g. 11 and
        // 3 leaves it disabled.
        if (activity.edMobile.getText().length() == 11 && activity.edVerify.getText().length() >= 4) {
            activity.tvLogin.setEnabled(true);
        }
        else {
            activity.tvLogin.setEnabled(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
