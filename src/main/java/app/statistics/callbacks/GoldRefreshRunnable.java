/*
 * Stops the gold list's pull-to-refresh indicator when run, without loading or changing any data.
 */
package app.statistics.callbacks;

import com.bribeza.walking.activity.statistics.GoldActivity;

public class GoldRefreshRunnable implements Runnable {

    public final GoldActivity activity;

    public GoldRefreshRunnable(GoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lvGold.onRefreshComplete();
    }
}
