/*
 * A login-completion callback that loads the statistics page fixed at construction once onDone
 * fires.
 */
package app.statistics.callbacks;

import app.walking.account.OnLoginListener;

import com.bribeza.walking.activity.statistics.StatisticsActivity;

public class StatisticsPageLoader implements OnLoginListener {

    public final StatisticsActivity activity;
    public final int page;

    public StatisticsPageLoader(StatisticsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onDone() {
        activity.loadStatistics(page);
    }
}
