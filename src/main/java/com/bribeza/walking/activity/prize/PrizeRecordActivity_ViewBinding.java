/*
 * Assigns the list and the warning layout to the activity, and attaches a click listener, given
 * this binding and the activity, to the imgBack view. unbind nulls both fields and removes the
 * listener.
 */
package com.bribeza.walking.activity.prize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.bribeza.walking.R;

import app.prize.listener.PrizeViewClickListener;

public class PrizeRecordActivity_ViewBinding<T extends PrizeRecordActivity> implements Unbinder {
    public T target;

    public View backView;

    @UiThread
    public PrizeRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // initData sets an adapter on lvPrizeRecord, so it fails unless this assignment has run
        // first.
        target.lvPrizeRecord = Utils.findRequiredViewAsType(source, R.id.lvPrizeRecord, "field 'lvPrizeRecord'", PullToRefreshListView.class);
        target.llyWarn = Utils.findRequiredViewAsType(source, R.id.llyWarn, "field 'llyWarn'", LinearLayout.class);
        backView = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        backView.setOnClickListener(new PrizeViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled last, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.lvPrizeRecord = null;
        target.llyWarn = null;

        // Detached before the reference is dropped, so imgBack stops holding this binding.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
