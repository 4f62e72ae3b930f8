package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import app.walking.account.OnLoginListener;

public class HomeDelayedCallback implements OnLoginListener
{
    private final HomeFragment fragment;
    private final int position;

    public HomeDelayedCallback(HomeFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onDone()
    {
        HomeFragment.submitSteps(fragment, position);
    }
}
