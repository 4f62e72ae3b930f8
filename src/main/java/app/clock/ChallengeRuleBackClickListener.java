/*
 * Forwards a debounced click to the ChallengeRuleActivity it holds, calling onViewClicked with the
 * view that was tapped.
 */
package app.clock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.event.ChallengeRuleActivity;
import com.bribeza.walking.activity.event.ChallengeRuleActivity_ViewBinding;

public class ChallengeRuleBackClickListener extends DebouncingOnClickListener {
    public final ChallengeRuleActivity_ViewBinding binding;
    public final ChallengeRuleActivity activity;

    public ChallengeRuleBackClickListener(ChallengeRuleActivity_ViewBinding viewBinding, ChallengeRuleActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs synchronously on the click's thread, so the activity's handler has finished by the
        // time doClick returns.
        activity.onViewClicked(v);
    }
}
