/*
 * Binds ContactActivity's web container and back arrow. The constructor sets llyWeb, attaches a
 * forwarding click listener to the arrow and keeps the arrow in viewBack. unbind clears llyWeb,
 * removes that listener and nulls target, so a second unbind throws IllegalStateException.
 */
package com.bribeza.walking.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.ui.listeners.ContactClickListener;

public class ContactActivity_ViewBinding<T extends ContactActivity> implements Unbinder {
  public T target;

  public View viewBack;

  @UiThread
  public ContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, failing if lly_web is missing or not a
    // LinearLayout.
    target.llyWeb = Utils.findRequiredViewAsType(source, R.id.lly_web, "field 'llyWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new ContactClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llyWeb = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
