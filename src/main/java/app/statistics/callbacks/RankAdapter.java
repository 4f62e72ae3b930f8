/*
 * A banner adapter for the rank screen: each string item is an image resource id in text form, and
 * every title is blank.
 */
package app.statistics.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import com.bellerio.banner.BannerAdapter;
import com.bribeza.walking.activity.statistics.RankActivity;

import java.util.List;

public class RankAdapter extends BannerAdapter<String> {

    public final RankActivity activity;

    public RankAdapter(RankActivity activity, List<String> arrays) {
        super(arrays);
        this.activity = activity;
    }

    @Override
    public void bindImage(ImageView iv, String data) {
        // Each item must be a decimal integer string, because a non-numeric one makes parseInt
        // throw NumberFormatException.
        iv.setImageResource(Integer.parseInt(data));
    }

    @Override
    public void bindTitle(TextView tv, String data) {
        tv.setText("");
    }
}
