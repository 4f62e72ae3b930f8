/*
 * Login listener that, once login reports done, resumes loading the challenge task by calling
 * ChallengeActivity.triggerFetchTask on the activity passed at construction.
 */
package app.clock;

import com.bribeza.walking.activity.event.ChallengeActivity;

import app.walking.account.OnLoginListener;

public class ChallengeTaskLoginListener implements OnLoginListener {
    public final ChallengeActivity activity;

    public ChallengeTaskLoginListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        ChallengeActivity.triggerFetchTask(activity);
    }
}
