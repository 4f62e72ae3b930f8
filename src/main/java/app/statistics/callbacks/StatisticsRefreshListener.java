/*
 * Maps pull gestures on the step list to page codes. Pull-down loads 2, which replaces the list,
 * and pull-up loads 3, which appends to it.
 */
package app.statistics.callbacks;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.bribeza.walking.activity.statistics.StatisticsActivity;

public class StatisticsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public final StatisticsActivity activity;

    public StatisticsRefreshListener(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadStatistics(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadStatistics(3);
    }
}
