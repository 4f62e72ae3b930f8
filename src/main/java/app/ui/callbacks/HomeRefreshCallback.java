package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import app.walking.account.OnLoginListener;

public class HomeRefreshCallback implements OnLoginListener
{
    private final HomeFragment fragment;

    public HomeRefreshCallback(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDone()
    {
        HomeFragment.loadGold(fragment);
    }
}
