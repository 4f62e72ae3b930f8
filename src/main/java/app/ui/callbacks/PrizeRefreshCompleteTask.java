/*
 * Runnable that ends the prize list's pull-to-refresh state when run, by calling onRefreshComplete
 * on the fragment's lvPrize.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.PrizeFragment;

public class PrizeRefreshCompleteTask implements Runnable
{
    private final PrizeFragment fragment;

    public PrizeRefreshCompleteTask(PrizeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.lvPrize.onRefreshComplete();
    }
}
