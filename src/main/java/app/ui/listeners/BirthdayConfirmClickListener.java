package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.BirthdayActivity;
import com.bribeza.walking.activity.my.BirthdayActivity_ViewBinding;

/**
 * Debounced click listener for the birthday screen's confirm button. It forwards the tap to the
 * activity handler.
 */
public class BirthdayConfirmClickListener extends DebouncingOnClickListener {
    public final BirthdayActivity_ViewBinding binding;
    public final BirthdayActivity activity;

    public BirthdayConfirmClickListener(BirthdayActivity_ViewBinding binding, BirthdayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Click dispatch runs doClick on the main thread, so onViewClicked can touch views directly,
     * and long work inside it holds up input.
     */
    @Override
    public void doClick(View view) {
        // Routing is left to the activity, which switches on the clicked view.
        activity.onViewClicked(view);
    }
}
