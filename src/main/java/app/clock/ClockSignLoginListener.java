/*
 * Login listener that, once login reports done, resumes signing by calling
 * ClockActivity.triggerSign with the activity given at construction.
 */
package app.clock;

import com.bribeza.walking.activity.event.ClockActivity;

import app.walking.account.OnLoginListener;

public class ClockSignLoginListener implements OnLoginListener {
    public final ClockActivity activity;

    public ClockSignLoginListener(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        ClockActivity.triggerSign(activity);
    }
}
