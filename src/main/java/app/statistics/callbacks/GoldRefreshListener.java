/*
 * Maps pull gestures on the gold list to page codes. Pull-down loads 2, which replaces the list,
 * and pull-up loads 3, which appends to it.
 */
package app.statistics.callbacks;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.bribeza.walking.activity.statistics.GoldActivity;

public class GoldRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public final GoldActivity activity;

    public GoldRefreshListener(GoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadGold(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadGold(3);
    }
}
