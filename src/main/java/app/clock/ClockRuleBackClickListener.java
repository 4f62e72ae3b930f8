/*
 * Hands a debounced click to the held ClockRuleActivity through onViewClicked with the tapped
 * view.
 */
package app.clock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.event.ClockRuleActivity;
import com.bribeza.walking.activity.event.ClockRuleActivity_ViewBinding;

public class ClockRuleBackClickListener extends DebouncingOnClickListener {
    public final ClockRuleActivity_ViewBinding binding;
    public final ClockRuleActivity activity;

    public ClockRuleBackClickListener(ClockRuleActivity_ViewBinding binding, ClockRuleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached through the base class's onClick, which drops a tap made while another debounced
        // click is still pending.
        activity.onViewClicked(view);
    }
}
