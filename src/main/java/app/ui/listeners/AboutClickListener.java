/*
 * Forwards clicks on views bound for the about screen to that activity's onViewClicked, relying on
 * the debouncing base class to drop rapid repeat taps before doClick runs.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.AboutActivity;
import com.bribeza.walking.activity.my.AboutActivity_ViewBinding;

public class AboutClickListener extends DebouncingOnClickListener {
    public final AboutActivity_ViewBinding binding;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the activity's handler decides what happens
        // for each control.
        activity.onViewClicked(view);
    }
}
