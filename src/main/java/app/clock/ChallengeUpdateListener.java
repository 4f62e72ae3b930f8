package app.clock;

import com.bribeza.walking.activity.event.ChallengeActivity;

import app.walking.account.OnLoginListener;

/**
 * After login completes, runs the walk request on the challenge screen.
 */
public class ChallengeUpdateListener implements OnLoginListener {
    public final ChallengeActivity activity;

    public ChallengeUpdateListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        ChallengeActivity.triggerWalk(activity);
    }
}
