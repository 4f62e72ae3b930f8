/*
 * Wires BirthdayActivity's fields and clicks to the inflated layout. The constructor fills
 * tvBirth, btnConfirm and dpBirth and puts forwarding listeners on the confirm button and back
 * arrow. It keeps those two views so unbind can remove the listeners. unbind clears the activity's
 * fields and the kept views, then drops target, so it works once and throws on a second call.
 */
package com.bribeza.walking.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.ui.listeners.BirthdayBackClickListener;
import app.ui.listeners.BirthdayConfirmClickListener;

public class BirthdayActivity_ViewBinding<T extends BirthdayActivity> implements Unbinder {
  public T target;

  public View viewBack;

  public View viewConfirm;

  @UiThread
  public BirthdayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    // The confirm view is both a bound field and a click source, so it is looked up once and then
    // cast to Button. The description names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new BirthdayConfirmClickListener(this, target));
    target.dpBirth = Utils.findRequiredViewAsType(source, R.id.dp_birth, "field 'dpBirth'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new BirthdayBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields releases the views once the binding is cleared.
    target.tvBirth = null;
    target.btnConfirm = null;
    target.dpBirth = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
