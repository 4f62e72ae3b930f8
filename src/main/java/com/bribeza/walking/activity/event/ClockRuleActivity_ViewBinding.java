/*
 * Wires the back button of a ClockRuleActivity screen to a click listener built from this binding
 * and its target, and later removes that wiring; the constructor runs first, and unbind may run
 * only once per binding.
 */
package com.bribeza.walking.activity.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.clock.ClockRuleBackClickListener;

public class ClockRuleActivity_ViewBinding<T extends ClockRuleActivity> implements Unbinder {
  public T target;

  public View backButtonView;

  @UiThread
  public ClockRuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no iv_back view, and the quoted text names the bound
    // member in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new ClockRuleBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    this.target = null;
  }
}
