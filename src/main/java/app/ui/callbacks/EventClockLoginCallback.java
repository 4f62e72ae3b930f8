/*
 * Login listener that, once onDone reports login has finished, asks the given EventFragment to
 * reload its clock information.
 */
package app.ui.callbacks;

import app.walking.account.OnLoginListener;

import com.bribeza.walking.fragment.EventFragment;

public class EventClockLoginCallback implements OnLoginListener {
    public final EventFragment fragment;

    public EventClockLoginCallback(EventFragment eventFragment) {
        this.fragment = eventFragment;
    }

    @Override
    public void onDone() {
        EventFragment.loadClockInfo(this.fragment);
    }
}
