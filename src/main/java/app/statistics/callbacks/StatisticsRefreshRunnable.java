/*
 * Stops the step list's pull-to-refresh indicator when run, without requesting or changing any
 * statistics data.
 */
package app.statistics.callbacks;

import com.bribeza.walking.activity.statistics.StatisticsActivity;

public class StatisticsRefreshRunnable implements Runnable {

    public final StatisticsActivity activity;

    public StatisticsRefreshRunnable(StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lvStep.onRefreshComplete();
    }
}
