/*
 * Login listener that, once login finishes, asks the event fragment to load its challenge
 * information again by calling loadChallengeInfo on the stored fragment.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.EventFragment;

import app.walking.account.OnLoginListener;

public class EventChallengeLoginCallback implements OnLoginListener
{
    private final EventFragment fragment;

    public EventChallengeLoginCallback(EventFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDone()
    {
        EventFragment.loadChallengeInfo(fragment);
    }
}
