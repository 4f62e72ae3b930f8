/*
 * Login listener that, once login reports done, resumes the check-in fetch by calling
 * ClockActivity.triggerFetchTask on the activity given at construction.
 */
package app.clock;

import com.bribeza.walking.activity.event.ClockActivity;

import app.walking.account.OnLoginListener;

public class ClockTaskLoginListener implements OnLoginListener {
    public final ClockActivity activity;

    public ClockTaskLoginListener(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        ClockActivity.triggerFetchTask(activity);
    }
}
