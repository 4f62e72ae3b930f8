package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.WeightActivity;
import com.bribeza.walking.activity.my.WeightActivity_ViewBinding;

/**
 * Debounced click listener for the weight screen's back button. It forwards the tap to the
 * activity handler.
 */
public class WeightBackClickListener extends DebouncingOnClickListener {
    public final WeightActivity_ViewBinding binding;
    public final WeightActivity activity;

    public WeightBackClickListener(WeightActivity_ViewBinding binding, WeightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The listener keeps the activity reachable while the view holds it; nothing here releases
     * that reference.
     */
    @Override
    public void doClick(View view) {
        // Both weight listeners share one activity handler, which tells them apart by view.
        activity.onViewClicked(view);
    }
}
