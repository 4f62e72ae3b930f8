package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.SetActivity;
import com.bribeza.walking.activity.my.SetActivity_ViewBinding;

/**
 * Debounced click listener for the settings screen's agreement row. It forwards to the shared
 * activity handler.
 */
public class SetAgreementClickListener extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    /**
     * Both references are final and set once, so the listener cannot be moved to another activity
     * after construction.
     */
    public SetAgreementClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view passed on lets the activity tell this button apart from the other settings
        // buttons.
        activity.onViewClicked(view);
    }
}
