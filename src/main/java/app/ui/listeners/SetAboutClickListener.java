package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.SetActivity;
import com.bribeza.walking.activity.my.SetActivity_ViewBinding;

/**
 * Debounced click listener for the settings screen's about row. It forwards to the shared activity
 * handler.
 */
public class SetAboutClickListener extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetAboutClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps on any settings row share one debounce flag with every other debounced listener, so a
     * row cannot fire again until the base class re-enables clicks.
     */
    @Override
    public void doClick(View view) {
        // Routing depends only on the view argument, so this listener adds no logic of its own.
        activity.onViewClicked(view);
    }
}
