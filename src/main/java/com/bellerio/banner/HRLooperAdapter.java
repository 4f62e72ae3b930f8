package com.bellerio.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a banner adapter with one extra page at each end (a copy of the last page before the
 * first, and of the first after the last), so that the pager can loop.
 */
public class HRLooperAdapter extends PagerAdapter {
    public final PagerAdapter adapter;

    public HRLooperAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    public int toRealPosition(int innerPosition) {
        int count = getRealCount();
        // With 0 or 1 items there are no extra pages, and every position maps to 0.
        if (count <= 1) {
            return 0;
        }
        // Adding count before the second % keeps a negative remainder in range. With count 3:
        // inner 0 → 2 (the copy of the last), inner 1 → 0, inner 4 → 0 (the copy of the first).
        return ((innerPosition - 1) % count + count) % count;
    }

    public int toInnerPosition(int realPosition) {
        return getRealCount() > 1 ? realPosition + 1 : realPosition;
    }

    @Override
    public int getCount() {
        int count = getRealCount();
        // For example, 3 items give 5 pages: [2, 0, 1, 2, 0].
        return count > 1 ? count + 2 : count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, toRealPosition(position), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
