package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.HeightActivity;
import com.bribeza.walking.activity.my.HeightActivity_ViewBinding;

/**
 * Debounced click listener for the height screen's confirm button. It forwards the tap to the
 * activity handler.
 */
public class HeightConfirmClickListener extends DebouncingOnClickListener {
    public final HeightActivity_ViewBinding binding;
    public final HeightActivity activity;

    public HeightConfirmClickListener(HeightActivity_ViewBinding binding, HeightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debounce state belongs to the base class, not this instance, so this tap is dropped if any
     * debounced button was accepted just before.
     */
    @Override
    public void doClick(View view) {
        // The height activity chooses the action from the view.
        activity.onViewClicked(view);
    }
}
