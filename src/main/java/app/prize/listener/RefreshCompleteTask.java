/*
 * Ends the pull-to-refresh indicator on the activity's prize record list when run, so it can be
 * queued on a thread or handler.
 */
package app.prize.listener;

import com.bribeza.walking.activity.prize.PrizeRecordActivity;

public class RefreshCompleteTask implements Runnable {
    public final PrizeRecordActivity activity;

    public RefreshCompleteTask(PrizeRecordActivity activity){
        super();
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.lvPrizeRecord.onRefreshComplete();
    }
}
