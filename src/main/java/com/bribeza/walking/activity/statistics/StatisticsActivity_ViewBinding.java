/*
 * Binds StatisticsActivity's step list and warning layout to its fields and routes the back button
 * to it. The constructor looks up each required view in source and stores it on target, failing if
 * one is missing. The back view gets a StatisticsClickListener holding both this binding and
 * target. unbind clears these references and may be called only once.
 */
package com.bribeza.walking.activity.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.bribeza.walking.R;

import app.statistics.callbacks.StatisticsClickListener;

public class StatisticsActivity_ViewBinding<T extends StatisticsActivity> implements Unbinder {
    public T target;

    public View backView;

    @UiThread
    public StatisticsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.lvStep = Utils.findRequiredViewAsType(source, R.id.lvStep, "field 'lvStep'", PullToRefreshListView.class);
        target.llyWarn = Utils.findRequiredViewAsType(source, R.id.llyWarn, "field 'llyWarn'", LinearLayout.class);
        // The back view is kept in this binding because unbind needs it to remove the listener.
        backView = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        backView.setOnClickListener(new StatisticsClickListener(this , target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.lvStep = null;
        target.llyWarn = null;

        // Removing the listener means the view no longer reaches the activity through it.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
