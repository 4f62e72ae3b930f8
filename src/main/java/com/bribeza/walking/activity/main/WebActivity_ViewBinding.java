/*
 * Assigns the activity's llyWeb container and attaches a click listener to the back button, given
 * this binding and the activity. unbind clears both, leaving llyWeb null afterwards.
 */
package com.bribeza.walking.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.activity.handler.WebActivityClickListener;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
    public T target;

    public View viewBack;

    @UiThread
    public WebActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // initData uses llyWeb as the AgentWeb parent, so this assignment must have run first. A
        // missing view, or one that is not a LinearLayout, throws here.
        target.llyWeb = Utils.findRequiredViewAsType(source, R.id.lly_web, "field 'llyWeb'", LinearLayout.class);
        viewBack = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        viewBack.setOnClickListener(new WebActivityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared as the last step, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llyWeb = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

        this.target = null;
    }
}
