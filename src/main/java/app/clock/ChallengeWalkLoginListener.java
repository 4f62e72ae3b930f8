/*
 * Login listener that, once login reports done, reloads the challenge figures by calling
 * ChallengeActivity.triggerWalk with the activity given at construction.
 */
package app.clock;

import com.bribeza.walking.activity.event.ChallengeActivity;

import app.walking.account.OnLoginListener;

public class ChallengeWalkLoginListener implements OnLoginListener {
    public final ChallengeActivity activity;

    public ChallengeWalkLoginListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        ChallengeActivity.triggerWalk(activity);
    }
}
