/*
 * Hosts a full-size HRLooperViewPager inside a FrameLayout and hands a BannerAdapter straight to
 * it. A click on the pager is forwarded, with the pager's current item index, to an optional
 * listener. refresh sets the stored adapter on the pager again.
 */
package com.bellerio.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A looping banner: its pages come from the banner adapter, and a tap reports the page's position.
 */
public class HRBanner extends FrameLayout {
    public final HRLooperViewPager viewPager;
    public BannerAdapter<?> bannerAdapter;
    public OnBannerItemClickListener onBannerItemClickListener;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public HRBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new HRLooperViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set.
                if (onBannerItemClickListener != null) {
                    // The index is passed on as getCurrentItem returns it, with no conversion
                    // here.
                    onBannerItemClickListener.onItemClick(viewPager.getCurrentItem());
                }
            }
        });
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
    }

    public void setBannerAdapter(BannerAdapter<?> adapter) {
        this.bannerAdapter = adapter;
        viewPager.setAdapter(adapter);
    }

    /**
     * Shows the adapter's items as they are now.
     */
    public void refresh() {
        // If setBannerAdapter has not been called yet, this passes null to the pager.
        viewPager.setAdapter(bannerAdapter);
    }
}
