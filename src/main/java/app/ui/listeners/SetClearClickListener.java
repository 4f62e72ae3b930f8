package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.SetActivity;
import com.bribeza.walking.activity.my.SetActivity_ViewBinding;

/**
 * Debounced click listener for the settings screen's clear-cache row. It forwards to the shared
 * activity handler.
 */
public class SetClearClickListener extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetClearClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * onViewClicked runs on the main thread here, so any long work it starts inline blocks input
     * until it returns.
     */
    @Override
    public void doClick(View view) {
        // The activity handler switches on the clicked view, so routing for all settings buttons
        // happens there.
        activity.onViewClicked(view);
    }
}
