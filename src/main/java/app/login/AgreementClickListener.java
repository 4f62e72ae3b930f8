/*
 * Forwards debounced clicks from views wired by AgreementActivity_ViewBinding to
 * AgreementActivity.onViewClicked, passing the view so the activity can branch on which one was
 * tapped. The binding is stored but not read here.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.login.AgreementActivity;
import com.bribeza.walking.activity.login.AgreementActivity_ViewBinding;

public class AgreementClickListener extends DebouncingOnClickListener {
    public final AgreementActivity_ViewBinding binding;
    public final AgreementActivity activity;

    public AgreementClickListener(AgreementActivity_ViewBinding binding, AgreementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls doClick in place of onClick for each click it lets through.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
