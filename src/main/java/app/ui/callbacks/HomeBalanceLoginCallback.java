/*
 * Login listener that, once login finishes, reloads the home fragment's gold balance by calling
 * loadGold on the stored fragment.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import app.walking.account.OnLoginListener;

public class HomeBalanceLoginCallback implements OnLoginListener
{
    private final HomeFragment fragment;

    public HomeBalanceLoginCallback(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDone()
    {
        HomeFragment.loadGold(fragment);
    }
}
