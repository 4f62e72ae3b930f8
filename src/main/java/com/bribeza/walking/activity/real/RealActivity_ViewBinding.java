/*
 * Binds only the web container, llyWeb, into the activity. There are no click bindings, so unbind
 * just clears that field and the target.
 */
package com.bribeza.walking.activity.real;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

public class RealActivity_ViewBinding<T extends RealActivity> implements Unbinder {
    public T target;

    @UiThread
    public RealActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.llyWeb = Utils.findRequiredViewAsType(source, R.id.lly_web, "field 'llyWeb'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llyWeb = null;

        this.target = null;
    }
}
