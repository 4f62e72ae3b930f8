package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.WeightActivity;
import com.bribeza.walking.activity.my.WeightActivity_ViewBinding;

/**
 * Debounced click listener for one weight-screen view. Repeated quick taps are collapsed by the
 * base class before doClick runs.
 */
public class WeightClickListener1 extends DebouncingOnClickListener {
    public final WeightActivity_ViewBinding binding;
    public final WeightActivity activity;

    public WeightClickListener1(WeightActivity_ViewBinding binding, WeightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The weight activity decides what to do from the clicked view.
        activity.onViewClicked(view);
    }
}
