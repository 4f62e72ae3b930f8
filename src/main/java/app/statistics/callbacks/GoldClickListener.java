/*
 * A debounced click listener that forwards each accepted click to GoldActivity.onViewClicked with
 * the clicked view. Its DebouncingOnClickListener base drops rapid repeat clicks before doClick
 * runs.
 */
package app.statistics.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.statistics.GoldActivity;
import com.bribeza.walking.activity.statistics.GoldActivity_ViewBinding;

public class GoldClickListener extends DebouncingOnClickListener {

    public final GoldActivity_ViewBinding binding;
    public final GoldActivity activity;

    public GoldClickListener(GoldActivity_ViewBinding binding, GoldActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
