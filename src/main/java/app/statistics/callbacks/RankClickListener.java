/*
 * A debounced click listener that forwards each accepted click to RankActivity.onViewClicked with
 * the clicked view. Its DebouncingOnClickListener base drops rapid repeat clicks before doClick
 * runs.
 */
package app.statistics.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.statistics.RankActivity;
import com.bribeza.walking.activity.statistics.RankActivity_ViewBinding;

public class RankClickListener extends DebouncingOnClickListener {

    public final RankActivity_ViewBinding binding;
    public final RankActivity activity;

    public RankClickListener(RankActivity_ViewBinding binding, RankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
