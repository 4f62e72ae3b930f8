/*
 * Passes a debounced click to the held ClockActivity by calling onViewClicked with the view that
 * was tapped.
 */
package app.clock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.event.ClockActivity;
import com.bribeza.walking.activity.event.ClockActivity_ViewBinding;

public class ClockSignClickListener extends DebouncingOnClickListener {
    public final ClockActivity_ViewBinding binding;
    public final ClockActivity activity;

    public ClockSignClickListener(ClockActivity_ViewBinding binding, ClockActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs on the thread that delivered the click, so the activity's handling is done before
        // this returns.
        activity.onViewClicked(view);
    }
}
