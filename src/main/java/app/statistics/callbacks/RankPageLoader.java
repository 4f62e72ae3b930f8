/*
 * A login-completion callback that loads the rank page fixed at construction once onDone fires.
 */
package app.statistics.callbacks;

import app.walking.account.OnLoginListener;

import com.bribeza.walking.activity.statistics.RankActivity;

public class RankPageLoader implements OnLoginListener {

    public final RankActivity activity;
    public final int page;

    public RankPageLoader(RankActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onDone() {
        activity.loadRank(page);
    }
}
