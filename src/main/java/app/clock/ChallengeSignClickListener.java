/*
 * Passes each debounced click to the held ChallengeActivity's onViewClicked along with the tapped
 * view.
 */
package app.clock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.event.ChallengeActivity;
import com.bribeza.walking.activity.event.ChallengeActivity_ViewBinding;

public class ChallengeSignClickListener extends DebouncingOnClickListener {
    public final ChallengeActivity_ViewBinding binding;
    public final ChallengeActivity activity;

    public ChallengeSignClickListener(ChallengeActivity_ViewBinding viewBinding, ChallengeActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ChallengeActivity gets the same call from the back, rank and rules listeners, so this
        // view is how it tells them apart.
        activity.onViewClicked(v);
    }
}
