/*
 * A login-completion callback that loads the gold page fixed at construction once onDone fires.
 */
package app.statistics.callbacks;

import app.walking.account.OnLoginListener;

import com.bribeza.walking.activity.statistics.GoldActivity;

public class GoldPageLoader implements OnLoginListener {

    public final GoldActivity activity;
    public final int page;

    public GoldPageLoader(GoldActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onDone() {
        activity.loadGold(page);
    }
}
