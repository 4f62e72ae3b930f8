/*
 * Connects EventFragment to its inflated layout: the constructor finds each bound TextView in the
 * source view and assigns it to the target's field, and attaches click listeners to the five views
 * that the fragment's onViewClicked handles, each listener built with this binding and the target.
 * The clicked views are also kept in fields here so that unbind can remove their listeners. unbind
 * clears every field it set, detaches the listeners and drops the target; calling it a second time
 * throws because the target is already null.
 */
package com.bribeza.walking.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.ui.callbacks.EventClockClickListener;
import app.ui.callbacks.EventClockExchangeClickListener;
import app.ui.callbacks.EventChallengeClickListener;
import app.ui.callbacks.EventChallengeExchangeClickListener;
import app.ui.callbacks.EventRankClickListener;

public class EventFragment_ViewBinding<T extends EventFragment> implements Unbinder {
    public T target;

    public View viewLlyClock;
    public View viewTvClockExchange;
    public View viewLlyChallenge;
    public View viewTvChallengeExchange;
    public View viewLlyRank;

    @UiThread
    public EventFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the
        // description string names the field in that error.
        target.tvClockGold = Utils.findRequiredViewAsType(source, R.id.tv_clock_gold, "field 'tvClockGold'", TextView.class);
        target.tvClockDays = Utils.findRequiredViewAsType(source, R.id.tv_clock_days, "field 'tvClockDays'", TextView.class);
        target.tvClockPeople = Utils.findRequiredViewAsType(source, R.id.tv_clock_people, "field 'tvClockPeople'", TextView.class);
        target.tvChallengeGold = Utils.findRequiredViewAsType(source, R.id.tv_challenge_gold, "field 'tvChallengeGold'", TextView.class);
        target.tvChallengePeople = Utils.findRequiredViewAsType(source, R.id.tv_challenge_people, "field 'tvChallengePeople'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lly_clock, "method 'onViewClicked'");
        viewLlyClock = view;
        view.setOnClickListener(new EventClockClickListener(this, target));
        // The exchange labels are both a field and a click target, so each is found once, cast for
        // the field and reused for its listener.
        view = Utils.findRequiredView(source, R.id.tv_clock_exchange, "field 'tvClockExchange' and method 'onViewClicked'");
        target.tvClockExchange = Utils.castView(view, R.id.tv_clock_exchange, "field 'tvClockExchange'", TextView.class);
        viewTvClockExchange = view;
        view.setOnClickListener(new EventClockExchangeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.lly_challenge, "method 'onViewClicked'");
        viewLlyChallenge = view;
        view.setOnClickListener(new EventChallengeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_challenge_exchange, "field 'tvChallengeExchange' and method 'onViewClicked'");
        target.tvChallengeExchange = Utils.castView(view, R.id.tv_challenge_exchange, "field 'tvChallengeExchange'", TextView.class);
        viewTvChallengeExchange = view;
        view.setOnClickListener(new EventChallengeExchangeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.lly_rank, "method 'onViewClicked'");
        viewLlyRank = view;
        view.setOnClickListener(new EventRankClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target doubles as the bound flag: it is cleared last, so a repeated unbind reaches
        // this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvClockGold = null;
        target.tvClockDays = null;
        target.tvClockPeople = null;
        target.tvChallengeGold = null;
        target.tvChallengePeople = null;
        target.tvClockExchange = null;
        target.tvChallengeExchange = null;

        // Listeners are removed before the view references are dropped, so the old views keep no
        // link to this binding or to the fragment.
        viewLlyClock.setOnClickListener(null);
        viewLlyClock = null;
        viewTvClockExchange.setOnClickListener(null);
        viewTvClockExchange = null;
        viewLlyChallenge.setOnClickListener(null);
        viewLlyChallenge = null;
        viewTvChallengeExchange.setOnClickListener(null);
        viewTvChallengeExchange = null;
        viewLlyRank.setOnClickListener(null);
        viewLlyRank = null;

        this.target = null;
    }
}
