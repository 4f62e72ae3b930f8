/*
 * Forwards a debounced click to the LoginActivity it was built with, through onViewClicked and the
 * tapped view.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.login.LoginActivity;
import com.bribeza.walking.activity.login.LoginActivity_ViewBinding;

public class LoginAgreementClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginAgreementClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base onClick skips this call for taps that come while another debounced click is
        // still in progress.
        activity.onViewClicked(view);
    }
}
