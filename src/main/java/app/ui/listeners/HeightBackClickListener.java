package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.HeightActivity;
import com.bribeza.walking.activity.my.HeightActivity_ViewBinding;

/**
 * Debounced click listener for the height screen's back button. It forwards the tap to the
 * activity handler.
 */
public class HeightBackClickListener extends DebouncingOnClickListener {
    public final HeightActivity_ViewBinding binding;
    public final HeightActivity activity;

    /**
     * The listener keeps the activity reachable for as long as the view holds it; nothing here
     * clears the reference.
     */
    public HeightBackClickListener(HeightActivity_ViewBinding binding, HeightActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Both height listeners reach one handler, which tells them apart by view.
        activity.onViewClicked(view);
    }
}
