/*
 * Connects AboutActivity to its inflated layout. The constructor looks up the back arrow, keeps it
 * in viewBack and attaches a listener built from this binding and the activity. unbind removes
 * that listener and drops both references.
 */
package com.bribeza.walking.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.ui.listeners.AboutClickListener;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  public T target;

  public View viewBack;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new AboutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
