/*
 * Login listener that, once login reports done, resumes the challenge sign step by calling
 * ChallengeActivity.triggerSign with the activity passed at construction.
 */
package app.clock;

import com.bribeza.walking.activity.event.ChallengeActivity;

import app.walking.account.OnLoginListener;

public class ChallengeSignLoginListener implements OnLoginListener {
    public final ChallengeActivity activity;

    public ChallengeSignLoginListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        ChallengeActivity.triggerSign(activity);
    }
}
