/*
 * Pull-to-refresh listener for the prize list: pulling down calls PrizeFragment.loadPrizes(2), and
 * pulling up does nothing.
 */
package app.ui.callbacks;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.bribeza.walking.fragment.PrizeFragment;

public class PrizeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public final PrizeFragment fragment;

    public PrizeRefreshListener(PrizeFragment prizeFragment) {
        this.fragment = prizeFragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // The value 2 is handed unchanged to loadPrizes, which decides what it means.
        this.fragment.loadPrizes(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
