package app.ui.callbacks;

import app.walking.account.OnLoginListener;

import com.bribeza.walking.fragment.EventFragment;

/**
 * After login finishes, runs EventFragment's get-up request.
 */
public class EventFragmentCallback implements OnLoginListener {
    public final EventFragment fragment;

    public EventFragmentCallback(EventFragment eventFragment) {
        this.fragment = eventFragment;
    }

    @Override
    public void onDone() {
        EventFragment.accessRequestGetUp(this.fragment);
    }
}
