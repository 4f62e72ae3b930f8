/*
 * Fills the activity's tvContent and llyWeb fields from the inflated layout, and wires the back
 * button and the link text to separate click listeners, each given this binding and the activity.
 * unbind reverses every step and may run only once.
 */
package com.bribeza.walking.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.activity.handler.WorkerInfoBackClickListener;
import app.activity.handler.WorkerInfoLinkClickListener;

public class WorkerInfoActivity_ViewBinding<T extends WorkerInfoActivity> implements Unbinder {
    public T target;

    public View viewBack;
    public View viewLink;

    @UiThread
    public WorkerInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each view is checked against its expected class. A missing id or a different view type
        // throws before any listener is set.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llyWeb = Utils.findRequiredViewAsType(source, R.id.lly_web, "field 'llyWeb'", LinearLayout.class);
        viewBack = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        viewBack.setOnClickListener(new WorkerInfoBackClickListener(this, target));
        viewLink = Utils.findRequiredView(source, R.id.tv_link, "method 'onViewClicked'");
        viewLink.setOnClickListener(new WorkerInfoLinkClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared last, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvContent = null;
        target.llyWeb = null;

        // Listeners are cleared before the view references are dropped, so the views no longer
        // hold the binding or the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLink.setOnClickListener(null);
        viewLink = null;

        this.target = null;
    }
}
