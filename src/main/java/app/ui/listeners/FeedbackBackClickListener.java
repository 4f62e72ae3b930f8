package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.FeedbackActivity;
import com.bribeza.walking.activity.my.FeedbackActivity_ViewBinding;

/**
 * Debounced click listener for the feedback screen's back button. It forwards the tap to the
 * activity handler.
 */
public class FeedbackBackClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity_ViewBinding binding;
    public final FeedbackActivity activity;

    /**
     * Both arguments are kept as given; activity is dereferenced on every tap, so a null one fails
     * only when pressed.
     */
    public FeedbackBackClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The feedback activity tells its buttons apart by the view passed to it.
        activity.onViewClicked(view);
    }
}
