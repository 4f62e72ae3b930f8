/*
 * A rank banner click listener whose handler is empty, so tapping a banner item has no effect.
 */
package app.statistics.callbacks;

import com.bellerio.banner.HRBanner;
import com.bribeza.walking.activity.statistics.RankActivity;

public class RankBannerListener implements HRBanner.OnBannerItemClickListener {

    public final RankActivity activity;

    public RankBannerListener(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {

    }
}
