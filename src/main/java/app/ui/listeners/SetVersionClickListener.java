package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.SetActivity;
import com.bribeza.walking.activity.my.SetActivity_ViewBinding;

/**
 * Debounced click listener for the settings screen's version row. It forwards to the shared
 * activity handler.
 */
public class SetVersionClickListener extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetVersionClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Fields are final and assigned once here, so this listener always forwards to the activity it
     * was created with.
     */
    @Override
    public void doClick(View view) {
        // The activity tells this button apart from the other settings buttons by the view
        // argument.
        activity.onViewClicked(view);
    }
}
