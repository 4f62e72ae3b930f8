/*
 * Binds PrizeFragment's tvGold, lvPrize and llyWarn from the layout and forwards clicks on tv_gold
 * and ll_record to onViewClicked. unbind clears those fields and detaches both listeners; any
 * second call throws.
 */
package com.bribeza.walking.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.bribeza.walking.R;

public class PrizeFragment_ViewBinding<T extends PrizeFragment> implements Unbinder {
    public T target;

    public View viewGold;

    public View viewRecord;

    @UiThread
    public PrizeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_gold, "field 'tvGold' and method 'onViewClicked'");
        target.tvGold = Utils.castView(view, R.id.tv_gold, "field 'tvGold'", TextView.class);
        viewGold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the warning layout are bound by type, with no click handling.
        target.lvPrize = Utils.findRequiredViewAsType(source, R.id.lv_prize, "field 'lvPrize'", PullToRefreshListView.class);
        target.llyWarn = Utils.findRequiredViewAsType(source, R.id.lly_warn, "field 'llyWarn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_record, "method 'onViewClicked'");
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Listeners are removed through viewGold and viewRecord, because ll_record has no fragment
     * field to reach it by. Nulling target last makes a repeat call fail fast on the check above.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvGold = null;
        target.lvPrize = null;
        target.llyWarn = null;

        viewGold.setOnClickListener(null);
        viewGold = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;

        this.target = null;
    }
}
