package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.WeightActivity;
import com.bribeza.walking.activity.my.WeightActivity_ViewBinding;

/**
 * Debounced click listener for the weight screen's confirm button. It forwards the tap to the
 * activity handler.
 */
public class WeightConfirmClickListener extends DebouncingOnClickListener {
    public final WeightActivity_ViewBinding binding;
    public final WeightActivity activity;

    public WeightConfirmClickListener(WeightActivity_ViewBinding binding, WeightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class drops a repeat tap that lands before its re-enable runs, so a quick double
     * confirm reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        // The weight activity decides what to do from the clicked view.
        activity.onViewClicked(view);
    }
}
