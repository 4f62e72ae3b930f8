/*
 * Stops the rank list's pull-to-refresh indicator when run, without loading or changing any rank
 * data.
 */
package app.statistics.callbacks;

import com.bribeza.walking.activity.statistics.RankActivity;

public class RankRefreshRunnable implements Runnable {

    public final RankActivity activity;

    public RankRefreshRunnable(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lvRank.onRefreshComplete();
    }
}
