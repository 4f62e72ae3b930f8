/*
 * A debounced click listener that forwards each accepted click to StatisticsActivity.onViewClicked
 * with the clicked view. Its DebouncingOnClickListener base drops rapid repeat clicks before
 * doClick is reached.
 */
package app.statistics.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.statistics.StatisticsActivity;
import com.bribeza.walking.activity.statistics.StatisticsActivity_ViewBinding;

public class StatisticsClickListener extends DebouncingOnClickListener {

    public final StatisticsActivity_ViewBinding binding;
    public final StatisticsActivity activity;

    public StatisticsClickListener(StatisticsActivity_ViewBinding binding, StatisticsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
