/*
 * Binds the share screen's back button and share image to click listeners, each given both this
 * binding and the activity; unbind detaches them again. Both views are required, so if either id
 * is missing from the layout the constructor throws.
 */
package com.bribeza.walking.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.activity.handler.ShareBackClickListener;
import app.activity.handler.ShareImageClickListener;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
    public T target;

    public View viewBack;
    public View viewShareImg;

    @UiThread
    public ShareActivity_ViewBinding(final T target, View source) {
        this.target = target;

        viewBack = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        viewBack.setOnClickListener(new ShareBackClickListener(this, target));
        viewShareImg = Utils.findRequiredView(source, R.id.share_img, "method 'onViewClicked'");
        viewShareImg.setOnClickListener(new ShareImageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws here, because target is cleared at the end of the first call.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each listener is removed before its view reference is dropped, so the views stop
        // pointing back at this binding and the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShareImg.setOnClickListener(null);
        viewShareImg = null;

        this.target = null;
    }
}
