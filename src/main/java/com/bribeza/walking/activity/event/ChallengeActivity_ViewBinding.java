/*
 * Connects ChallengeActivity to its layout. The constructor finds each view in source, stores it
 * in the target's fields and puts click listeners on the four clickable views, and unbind reverses
 * all of it. The Utils lookups throw when an id is missing, so the layout must hold every id used
 * here.
 */
package com.bribeza.walking.activity.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.clock.ChallengeSignClickListener;
import app.clock.ChallengeRankClickListener;
import app.clock.ChallengeBackClickListener;
import app.clock.ChallengeRulesClickListener;

public class ChallengeActivity_ViewBinding<T extends ChallengeActivity> implements Unbinder {
  public T target;

  /**
   * The clickable views are kept here so unbind can clear their listeners after the target fields
   * are nulled; back and rule have no target field and are held only here.
   */
  public View viewBack;

  public View viewSign;

  public View viewRank;

  public View viewRule;

  @UiThread
  public ChallengeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvChallengeGold = Utils.findRequiredViewAsType(source, R.id.tv_challenge_gold, "field 'tvChallengeGold'", TextView.class);
    target.tvChallengeStep = Utils.findRequiredViewAsType(source, R.id.tv_challenge_step, "field 'tvChallengeStep'", TextView.class);
    target.tvChallengePeople = Utils.findRequiredViewAsType(source, R.id.tv_challenge_people, "field 'tvChallengePeople'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvGetGold = Utils.findRequiredViewAsType(source, R.id.tv_get_gold, "field 'tvGetGold'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    // tv_sign is both a field and a click target, so it is found once as a View, then cast for the
    // field, and the same object is kept in viewSign.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewSign = view;
    // Each listener gets both this binding and the target activity.
    view.setOnClickListener(new ChallengeSignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lly_rank, "field 'llyRank' and method 'onViewClicked'");
    target.llyRank = Utils.castView(view, R.id.lly_rank, "field 'llyRank'", LinearLayout.class);
    viewRank = view;
    view.setOnClickListener(new ChallengeRankClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ChallengeBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    viewRule = view;
    view.setOnClickListener(new ChallengeRulesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvChallengeGold = null;
    target.tvChallengeStep = null;
    target.tvChallengePeople = null;
    target.tvPeople = null;
    target.tvGetGold = null;
    target.tvRate = null;
    target.tvGold = null;
    target.tvSign = null;
    target.llyRank = null;

    // Removing the listeners stops the views from holding objects built with target once the
    // binding is dropped.
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;

    this.target = null;
  }
}
