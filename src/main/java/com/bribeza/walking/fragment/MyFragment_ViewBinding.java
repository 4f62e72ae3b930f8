/*
 * Binds the profile layout to MyFragment. The constructor finds each required view under source,
 * stores nine of them in the fragment's public fields and wires thirteen to onViewClicked. unbind
 * undoes all of it. Each clickable view is also kept in its own field here, so unbind can detach
 * its listener after the fragment's fields are cleared. The constructor has to run before the
 * fragment touches its view fields, and unbind may run only once per binding.
 */
package com.bribeza.walking.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

/**
 * T lets one binding serve MyFragment or a subclass; target is the fragment whose fields are
 * filled and whose onViewClicked receives clicks.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
    public T target;

    /**
     * These references exist only so unbind can detach listeners. The six ll_ rows have no field
     * in the fragment, so these are the only handles kept to them.
     */
    public View viewAvatar;

    public View viewNickname;

    public View viewMobile;

    public View viewGender;

    public View viewBirth;

    public View viewHeight;

    public View viewWeight;

    public View viewMyGold;

    public View viewStatistic;

    public View viewNearby;

    public View viewFeedback;

    public View viewConnect;

    public View viewSettings;

    /**
     * Runs on the UI thread. findRequiredView throws if an id is missing from the layout, so the
     * layout and the fragment fields must stay in step; the description string names the field or
     * method in that error.
     */
    @UiThread
    public MyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        viewAvatar = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
        // start the same screen twice. Each listener forwards the clicked view so onViewClicked
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
        target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        viewNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
        target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        viewMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onViewClicked'");
        target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
        viewGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
        target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        viewBirth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'onViewClicked'");
        target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
        viewHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
        target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        viewWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvGold and tvStep are display only: they are bound by type, with no click listener and
        // no separate view field.
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
        // Rows bound only for clicks. The fragment has no field for them, so this binding holds
        // the view by itself.
        view = Utils.findRequiredView(source, R.id.ll_my_gold, "method 'onViewClicked'");
        viewMyGold = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_statistic, "method 'onViewClicked'");
        viewStatistic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nearby, "method 'onViewClicked'");
        viewNearby = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_connect, "method 'onViewClicked'");
        viewConnect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settings, "method 'onViewClicked'");
        viewSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the fragment's view fields and detaches every click listener, so the views no longer
     * call into the fragment. Nulling target at the end makes a second call throw
     * IllegalStateException rather than hit the already nulled view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the null check and all the field writes use one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.tvNickname = null;
        target.tvMobile = null;
        target.tvGender = null;
        target.tvBirth = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvGold = null;
        target.tvStep = null;

        // Each listener is removed before its view reference is dropped, because after nulling
        // there is no handle left to detach it.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewNickname.setOnClickListener(null);
        viewNickname = null;
        viewMobile.setOnClickListener(null);
        viewMobile = null;
        viewGender.setOnClickListener(null);
        viewGender = null;
        viewBirth.setOnClickListener(null);
        viewBirth = null;
        viewHeight.setOnClickListener(null);
        viewHeight = null;
        viewWeight.setOnClickListener(null);
        viewWeight = null;
        viewMyGold.setOnClickListener(null);
        viewMyGold = null;
        viewStatistic.setOnClickListener(null);
        viewStatistic = null;
        viewNearby.setOnClickListener(null);
        viewNearby = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewConnect.setOnClickListener(null);
        viewConnect = null;
        viewSettings.setOnClickListener(null);
        viewSettings = null;

        this.target = null;
    }
}
