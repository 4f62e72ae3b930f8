/*
 * Binds HeightActivity's height field and confirm button and routes the confirm and back clicks to
 * separate forwarding listeners. It keeps both clicked views so unbind can remove their listeners.
 * unbind nulls the activity's two fields and both kept views, then target, so it can run only once
 * before throwing.
 */
package com.bribeza.walking.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.ui.listeners.HeightBackClickListener;
import app.ui.listeners.HeightConfirmClickListener;

public class HeightActivity_ViewBinding<T extends HeightActivity> implements Unbinder {
  public T target;

  public View viewBack;

  public View viewConfirm;

  @UiThread
  public HeightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    // btn_confirm is both a field and a click target, so one lookup feeds the Button cast and the
    // listener. The description names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new HeightConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new HeightBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edHeight = null;
    target.btnConfirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
