/*
 * Login listener that, once login finishes, retries the home fragment's step-to-gold exchange by
 * calling exchangeSteps on the stored fragment.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import app.walking.account.OnLoginListener;

public class HomeExchangeLoginCallback implements OnLoginListener
{
    private final HomeFragment fragment;

    public HomeExchangeLoginCallback(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDone()
    {
        HomeFragment.exchangeSteps(fragment);
    }
}
