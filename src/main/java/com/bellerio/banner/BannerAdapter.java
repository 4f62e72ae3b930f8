/*
 * Supplies ViewPager pages from a list. Each page is built on demand as a FrameLayout holding a
 * full-size, centre-cropped image and a text view pinned to its bottom edge, and subclasses fill
 * both views from the list item at that position. The page view itself is the key object the pager
 * keeps, so destroyItem and isViewFromObject both work on it directly.
 */
package com.bellerio.banner;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Banner adapter: one page per item, an image with a title over its foot; bindImage and
 * bindTitle fill them.
 */
public abstract class BannerAdapter<T> extends PagerAdapter {
    /**
     * Assigned by reference. getCount reads its size on each call, so changes to the list only
     * show once the pager asks again.
     */
    public final List<T> list;

    public BannerAdapter(List<T> list) {
        this.list = list;
    }

    public abstract void bindImage(ImageView imageView, T data);

    public abstract void bindTitle(TextView textView, T data);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(container.getContext());
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView textView = new TextView(container.getContext());
        page.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The item is looked up once for each bind call at the same position, so position must lie
        // in 0..size-1 or List.get throws.
        bindImage(imageView, list.get(position));
        bindTitle(textView, list.get(position));
        // Adding the page to the container is part of PagerAdapter's contract, and the same object
        // is returned so that isViewFromObject can match by identity.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
