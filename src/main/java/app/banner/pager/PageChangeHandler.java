package app.banner.pager;

import android.support.v4.view.ViewPager;

import com.bellerio.banner.HRLooperViewPager;

/**
 * The looping pager's own listener: passes page events on with real positions, and when the
 * pager comes to rest on one of the extra end pages, jumps to the page it copies.
 */
public class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final HRLooperViewPager viewPager;

    public PageChangeHandler(HRLooperViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Events that come before an adapter or any listener is set are dropped, because there is
        // nothing to map or notify.
        if (viewPager.mAdapter == null || viewPager.mOnPageChangeListeners == null) {
            return;
        }
        // Listeners only ever see real positions, never the internal positions that include the
        // extra end pages.
        int real = viewPager.mAdapter.toRealPosition(position);
        for (ViewPager.OnPageChangeListener listener : viewPager.mOnPageChangeListeners) {
            listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager.mAdapter == null || viewPager.mOnPageChangeListeners == null) {
            return;
        }
        int real = viewPager.mAdapter.toRealPosition(position);
        for (ViewPager.OnPageChangeListener listener : viewPager.mOnPageChangeListeners) {
            listener.onPageSelected(real);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Without an adapter, the state change is not passed on to listeners either.
        if (viewPager.mAdapter == null) {
            return;
        }
        // With one real page or none there are no extra end pages to leave, so no jump is made.
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager.mAdapter.getRealCount() > 1) {
            // getCurrentItem gives the real page, also on an extra end page; going there by its
            // real position leaves the extra page.
            viewPager.setCurrentItem(viewPager.getCurrentItem(), false);
        }
        // Listeners hear the idle state only after the jump, so they see the pager already on the
        // real page.
        if (viewPager.mOnPageChangeListeners != null) {
            for (ViewPager.OnPageChangeListener listener : viewPager.mOnPageChangeListeners) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }
}
