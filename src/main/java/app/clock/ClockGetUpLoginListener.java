/*
 * Login listener that, once login reports done, continues by calling ClockActivity.triggerGetUp
 * with the activity passed at construction.
 */
package app.clock;

import com.bribeza.walking.activity.event.ClockActivity;

import app.walking.account.OnLoginListener;

public class ClockGetUpLoginListener implements OnLoginListener {
    public final ClockActivity activity;

    public ClockGetUpLoginListener(ClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        ClockActivity.triggerGetUp(activity);
    }
}
