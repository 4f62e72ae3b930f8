/*
 * Binds RankActivity's banner, ranking list and warning layout to its fields, and routes the back
 * button to it. The constructor looks up each required view in source, failing if one is missing,
 * and stores it on target. The back view gets a RankClickListener holding both this binding and
 * target. unbind clears every field it set, removes the listener, and may be called only once.
 */
package com.bribeza.walking.activity.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.bellerio.banner.HRBanner;
import com.bribeza.walking.R;

import app.statistics.callbacks.RankClickListener;

public class RankActivity_ViewBinding<T extends RankActivity> implements Unbinder {
    public T target;

    public View backView;

    @UiThread
    public RankActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", HRBanner.class);
        target.lvRank = Utils.findRequiredViewAsType(source, R.id.lvRank, "field 'lvRank'", PullToRefreshListView.class);
        target.llyWarn = Utils.findRequiredViewAsType(source, R.id.llyWarn, "field 'llyWarn'", LinearLayout.class);
        // The back view is kept in this binding because unbind needs it to remove the listener.
        backView = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        backView.setOnClickListener(new RankClickListener(this , target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // All three injected fields are cleared, the banner included.
        target.banner = null;
        target.lvRank = null;
        target.llyWarn = null;

        // Removing the listener means the view no longer reaches the activity through it.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
