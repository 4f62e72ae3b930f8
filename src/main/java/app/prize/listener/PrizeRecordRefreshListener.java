/*
 * Maps the two pull gestures of the prize record list to record loads on its activity.
 */
package app.prize.listener;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.bribeza.walking.activity.prize.PrizeRecordActivity;

public class PrizeRecordRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    public final PrizeRecordActivity activity;

    public PrizeRecordRefreshListener(PrizeRecordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down asks for mode 2, and the response handler clears the stored records before
        // adding results for modes 1 and 2.
        activity.loadRecords(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Mode 3 makes the handler append results instead.
        activity.loadRecords(3);
    }
}
