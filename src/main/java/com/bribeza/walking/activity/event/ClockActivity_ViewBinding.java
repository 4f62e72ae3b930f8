/*
 * Connects ClockActivity to its layout. The constructor finds nineteen views in source, stores
 * them in the target's fields, then puts click listeners on the sign, back and rule views; unbind
 * nulls every field, removes those listeners and clears target. The Utils lookups throw when an id
 * is missing or a view has the wrong type, so the layout must match every id and class here.
 */
package com.bribeza.walking.activity.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.clock.ClockSignClickListener;
import app.clock.ClockBackClickListener;
import app.clock.ClockRulesClickListener;

public class ClockActivity_ViewBinding<T extends ClockActivity> implements Unbinder {
  public T target;

  /**
   * Click targets are kept so unbind can remove their listeners; back and rule have no field on
   * the activity and are held only here.
   */
  public View viewSign;

  public View viewBack;

  public View viewRule;

  @UiThread
  public ClockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and type-checks in one step; only views with no click
    // handler use it.
    target.tvClockGold = Utils.findRequiredViewAsType(source, R.id.tv_clock_gold, "field 'tvClockGold'", TextView.class);
    target.tvClockDay = Utils.findRequiredViewAsType(source, R.id.tv_clock_day, "field 'tvClockDay'", TextView.class);
    target.tvClockDays = Utils.findRequiredViewAsType(source, R.id.tv_clock_days, "field 'tvClockDays'", TextView.class);
    target.tvClockPeople = Utils.findRequiredViewAsType(source, R.id.tv_clock_people, "field 'tvClockPeople'", TextView.class);
    target.tvClockSuccess = Utils.findRequiredViewAsType(source, R.id.tv_clock_success, "field 'tvClockSuccess'", TextView.class);
    target.tvClockFail = Utils.findRequiredViewAsType(source, R.id.tv_clock_fail, "field 'tvClockFail'", TextView.class);
    // Three groups of container, avatar, nickname and value follow, for speed, luck and hold.
    target.llySpeed = Utils.findRequiredViewAsType(source, R.id.lly_speed, "field 'llySpeed'", LinearLayout.class);
    target.ivAvatarSpeed = Utils.findRequiredViewAsType(source, R.id.iv_avatar_speed, "field 'ivAvatarSpeed'", ImageView.class);
    target.tvNicknameSpeed = Utils.findRequiredViewAsType(source, R.id.tv_nickname_speed, "field 'tvNicknameSpeed'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.llyLuck = Utils.findRequiredViewAsType(source, R.id.lly_luck, "field 'llyLuck'", LinearLayout.class);
    target.ivAvatarLuck = Utils.findRequiredViewAsType(source, R.id.iv_avatar_luck, "field 'ivAvatarLuck'", ImageView.class);
    target.tvNicknameLuck = Utils.findRequiredViewAsType(source, R.id.tv_nickname_luck, "field 'tvNicknameLuck'", TextView.class);
    target.tvLuck = Utils.findRequiredViewAsType(source, R.id.tv_luck, "field 'tvLuck'", TextView.class);
    target.llyHold = Utils.findRequiredViewAsType(source, R.id.lly_hold, "field 'llyHold'", LinearLayout.class);
    target.ivAvatarHold = Utils.findRequiredViewAsType(source, R.id.iv_avatar_hold, "field 'ivAvatarHold'", ImageView.class);
    target.tvNicknameHold = Utils.findRequiredViewAsType(source, R.id.tv_nickname_hold, "field 'tvNicknameHold'", TextView.class);
    target.tvHold = Utils.findRequiredViewAsType(source, R.id.tv_hold, "field 'tvHold'", TextView.class);
    // tv_sign serves as both field and click target, so it is found once as a View, cast for the
    // field, and the same object is saved in viewSign.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    viewSign = view;
    // Each listener is built with this binding and the target.
    view.setOnClickListener(new ClockSignClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ClockBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    viewRule = view;
    view.setOnClickListener(new ClockRulesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvClockGold = null;
    target.tvClockDay = null;
    target.tvClockDays = null;
    target.tvClockPeople = null;
    target.tvClockSuccess = null;
    target.tvClockFail = null;
    target.llySpeed = null;
    target.ivAvatarSpeed = null;
    target.tvNicknameSpeed = null;
    target.tvSpeed = null;
    target.llyLuck = null;
    target.ivAvatarLuck = null;
    target.tvNicknameLuck = null;
    target.tvLuck = null;
    target.llyHold = null;
    target.ivAvatarHold = null;
    target.tvNicknameHold = null;
    target.tvHold = null;
    target.tvSign = null;

    // Listeners come off before the references are dropped, so the views stop holding objects
    // built with target.
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;

    // Cleared last; it is the flag that the null check above reads.
    this.target = null;
  }
}
