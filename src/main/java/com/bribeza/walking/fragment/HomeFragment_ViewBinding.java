/*
 * Connects the inflated home layout to a HomeFragment. The constructor looks up each view by id,
 * stores it in the target's fields, and attaches one listener class per clickable view. Each of
 * those listeners receives this binding and the target. It also keeps its own reference to every
 * clickable view, so unbind can detach the listeners after clearing the target's fields.
 */
package com.bribeza.walking.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.bribeza.walking.R;
import com.bribeza.walking.constant.MyListView;

import app.ui.callbacks.HomeGoldClickListener;
import app.ui.callbacks.HomeGoldPanelClickListener;
import app.ui.callbacks.HomeRankClickListener;
import app.ui.callbacks.HomeCalendarClickListener;
import app.ui.callbacks.HomeContactClickListener;
import app.ui.callbacks.HomeShareClickListener;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call then throws.
     */
    public T target;

    /**
     * Kept only so unbind can remove the click listeners these views received.
     */
    public View viewTvGold;
    public View viewLlyGold;
    public View viewLlyRank;
    public View viewIvCalendar;
    public View viewIvContact;
    public View viewIvShare;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mvNotice = Utils.findRequiredViewAsType(source, R.id.mv_notice, "field 'mvNotice'", MarqueeView.class);
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
        // This view is both a field and a click target, so it is looked up once, cast for the
        // field, and given its listener.
        view = Utils.findRequiredView(source, R.id.tv_gold, "field 'tvGold' and method 'onViewClicked'");
        target.tvGold = Utils.castView(view, R.id.tv_gold, "field 'tvGold'", TextView.class);
        viewTvGold = view;
        view.setOnClickListener(new HomeGoldClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.lly_gold, "field 'llyGold' and method 'onViewClicked'");
        target.llyGold = Utils.castView(view, R.id.lly_gold, "field 'llyGold'", LinearLayout.class);
        viewLlyGold = view;
        view.setOnClickListener(new HomeGoldPanelClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.lly_rank, "field 'llyRank' and method 'onViewClicked'");
        target.llyRank = Utils.castView(view, R.id.lly_rank, "field 'llyRank'", LinearLayout.class);
        viewLlyRank = view;
        view.setOnClickListener(new HomeRankClickListener(this, target));

        // Both lists are fields only; their item clicks are set in HomeFragment.initData.
        target.lvWorker = Utils.findRequiredViewAsType(source, R.id.lv_worker, "field 'lvWorker'", MyListView.class);
        target.lvSystem = Utils.findRequiredViewAsType(source, R.id.lv_system, "field 'lvSystem'", MyListView.class);

        // The calendar, contact and share icons have no fields, only click listeners.
        view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'onViewClicked'");
        viewIvCalendar = view;
        view.setOnClickListener(new HomeCalendarClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_contact, "method 'onViewClicked'");
        viewIvContact = view;
        view.setOnClickListener(new HomeContactClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        viewIvShare = view;
        view.setOnClickListener(new HomeShareClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mvNotice = null;
        target.tvStep = null;
        target.tvGold = null;
        target.llyGold = null;
        target.llyRank = null;
        target.lvWorker = null;
        target.lvSystem = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that point at this binding and target.
        viewTvGold.setOnClickListener(null);
        viewTvGold = null;
        viewLlyGold.setOnClickListener(null);
        viewLlyGold = null;
        viewLlyRank.setOnClickListener(null);
        viewLlyRank = null;
        viewIvCalendar.setOnClickListener(null);
        viewIvCalendar = null;
        viewIvContact.setOnClickListener(null);
        viewIvContact = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;

        this.target = null;
    }
}
