/*
 * Forwards clicks from the prize record view binding to the activity's onViewClicked, using Butter
 * Knife's debouncing base so repeat taps arriving before the debounce resets are ignored.
 */
package app.prize.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.prize.PrizeRecordActivity;
import com.bribeza.walking.activity.prize.PrizeRecordActivity_ViewBinding;

public class PrizeViewClickListener extends DebouncingOnClickListener {
    public final PrizeRecordActivity_ViewBinding binding;
    public final PrizeRecordActivity activity;

    public PrizeViewClickListener(PrizeRecordActivity_ViewBinding binding, PrizeRecordActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base calls doClick only for accepted clicks, and the view tells
        // onViewClicked which control was tapped.
        activity.onViewClicked(view);
    }
};
