package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.BirthdayActivity;
import com.bribeza.walking.activity.my.BirthdayActivity_ViewBinding;

/**
 * Debounced click listener for the birthday screen's back button. It forwards the tap to the
 * activity handler.
 */
public class BirthdayBackClickListener extends DebouncingOnClickListener {
    public final BirthdayActivity_ViewBinding binding;
    public final BirthdayActivity activity;

    public BirthdayBackClickListener(BirthdayActivity_ViewBinding binding, BirthdayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class ignores taps until its posted re-enable runs, and that state is shared by
     * every debounced listener, so a quick tap on another button is dropped.
     */
    @Override
    public void doClick(View view) {
        // Both birthday listeners call one handler, which tells them apart by the view argument.
        activity.onViewClicked(view);
    }
}
