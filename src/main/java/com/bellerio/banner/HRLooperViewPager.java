/*
 * Presents a looping pager in real page positions while the base ViewPager works on the positions
 * of an HRLooperAdapter that wraps the caller's adapter. setAdapter builds the wrapper and jumps
 * to real position 0. setCurrentItem turns a real position into an inner one with toInnerPosition,
 * and getCurrentItem turns it back with toRealPosition, so both depend on setAdapter having run.
 * The base class holds one listener, a PageChangeHandler built in the constructor; listeners added
 * here go into a separate list.
 */
package com.bellerio.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import app.banner.pager.PageChangeHandler;

import java.util.ArrayList;
import java.util.List;

public class HRLooperViewPager extends ViewPager {
    public List<ViewPager.OnPageChangeListener> mOnPageChangeListeners;
    public ViewPager.OnPageChangeListener mOnPageChangeListener;
    public HRLooperAdapter mAdapter;

    // The internal listener is registered on ViewPager itself; outside listeners are kept in mOnPageChangeListeners.
    public final void registerPageListener() {
        super.setOnPageChangeListener(mOnPageChangeListener);
    }

    public HRLooperViewPager(Context context) {
        this(context, null);
    }

    public HRLooperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOnPageChangeListener = new PageChangeHandler(this);
        registerPageListener();
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // The list is made on the first add, so it stays null until then, which is why remove and
        // clear check for null; adding the same listener twice keeps both entries.
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<ViewPager.OnPageChangeListener>();
        }
        mOnPageChangeListeners.add(listener);
    }

    public void clearOnPageChangeListeners() {
        if (mOnPageChangeListeners != null) {
            mOnPageChangeListeners.clear();
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getCurrentItem() {
        return mAdapter.toRealPosition(super.getCurrentItem());
    }

    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListeners != null) {
            mOnPageChangeListeners.remove(listener);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Each call makes a new wrapper, and getAdapter then returns that wrapper instead of the
        // adapter passed in.
        this.mAdapter = new HRLooperAdapter(adapter);
        super.setAdapter(this.mAdapter);
        setCurrentItem(0, false);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(mAdapter.toInnerPosition(item), smoothScroll);
    }
}
