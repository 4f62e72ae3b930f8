/*
 * A ScrollView that asks the parent chain not to intercept touches each time an event is offered
 * to it, so an outer scrolling container does not take over its gestures.
 */
package com.bribeza.walking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /** 请求父控件不要拦截事件，处理自己的事件 */
        getParent().requestDisallowInterceptTouchEvent(true);

        // Its own interception still follows ScrollView's rules.
        return super.onInterceptTouchEvent(ev);
    }
}
