/*
 * Binds only the back button of ChallengeRuleActivity. The constructor finds iv_back in source and
 * gives it a listener built with this binding and the target, and unbind removes that listener.
 */
package com.bribeza.walking.activity.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.clock.ChallengeRuleBackClickListener;

public class ChallengeRuleActivity_ViewBinding<T extends ChallengeRuleActivity> implements Unbinder {
  public T target;

  public View viewBack;

  @UiThread
  public ChallengeRuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ChallengeRuleBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
