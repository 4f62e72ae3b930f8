/*
 * Login listener that, once login finishes, reloads the prize fragment's gold balance by calling
 * loadGold on the stored fragment.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.PrizeFragment;

import app.walking.account.OnLoginListener;

public class PrizeFragmentCallback implements OnLoginListener
{
    private final PrizeFragment fragment;

    public PrizeFragmentCallback(PrizeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDone()
    {
        PrizeFragment.loadGold(fragment);
    }
}
