package app.ui.callbacks;

import com.bribeza.walking.fragment.EventFragment;

import app.walking.account.OnLoginListener;

public class EventFragmentCallback2 implements OnLoginListener
{
    private final EventFragment fragment;

    public EventFragmentCallback2(EventFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDone()
    {
        EventFragment.loadChallengeInfo(fragment);
    }
}
