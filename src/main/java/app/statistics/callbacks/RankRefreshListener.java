/*
 * Maps pull gestures on the rank list to page codes. Pull-down loads 2, which replaces the list,
 * and pull-up loads 3, which appends.
 */
package app.statistics.callbacks;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.bribeza.walking.activity.statistics.RankActivity;

public class RankRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public final RankActivity activity;

    public RankRefreshListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadRank(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadRank(3);
    }
}
