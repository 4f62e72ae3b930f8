package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.SetActivity;
import com.bribeza.walking.activity.my.SetActivity_ViewBinding;

/**
 * Debounced click listener for the settings screen's back button. It forwards to the shared
 * activity handler.
 */
public class SetBackClickListener extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetBackClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * activity is dereferenced on every tap without a check, so a null activity fails only when
     * the back button is pressed.
     */
    @Override
    public void doClick(View view) {
        // The activity picks the action from the clicked view, so all listeners can share this
        // body.
        activity.onViewClicked(view);
    }
}
