package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.FeedbackActivity;
import com.bribeza.walking.activity.my.FeedbackActivity_ViewBinding;

/**
 * Debounced click listener for the feedback screen's submit button. It forwards the tap to the
 * activity handler.
 */
public class FeedbackSubmitClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity_ViewBinding binding;
    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A tap arriving before the re-enable posted by the previous accepted tap has run is dropped,
     * so a quick double tap on submit reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        // The shared handler switches on the view, so this body matches the first listener's.
        activity.onViewClicked(view);
    }
}
