/*
 * Binds SetActivity's four view fields and six click targets. Each clickable view gets its own
 * forwarding listener class and is kept in a field so unbind can detach it. unbind nulls the
 * activity's fields, removes all six listeners and clears target, so a second call throws
 * IllegalStateException.
 */
package com.bribeza.walking.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.bribeza.walking.R;

import app.ui.listeners.SetAboutClickListener;
import app.ui.listeners.SetAgreementClickListener;
import app.ui.listeners.SetBackClickListener;
import app.ui.listeners.SetClearClickListener;
import app.ui.listeners.SetLoginClickListener;
import app.ui.listeners.SetVersionClickListener;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  public T target;

  public View viewLogin;

  public View viewBack;

  public View viewAbout;

  public View viewAgreement;

  public View viewVersion;

  public View viewClear;

  @UiThread
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if switchbtn is missing or is not a SwitchButton, so the layout
    // must use that widget.
    target.switchbtn = Utils.findRequiredViewAsType(source, R.id.switchbtn, "field 'switchbtn'", SwitchButton.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // btn_login is both a field and a click target, so one lookup feeds the Button cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new SetLoginClickListener(this, target));
    // The local view is reassigned for each lookup; only the kept fields let unbind reach earlier
    // views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new SetBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lly_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new SetAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lly_agreement, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new SetAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lly_version, "method 'onViewClicked'");
    viewVersion = view;
    view.setOnClickListener(new SetVersionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.lly_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new SetClearClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields releases its views after unbinding.
    target.switchbtn = null;
    target.tvVersion = null;
    target.tvCache = null;
    target.btnLogin = null;

    // Each listener is removed before its field is cleared, so the view no longer holds this
    // binding or the activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewClear.setOnClickListener(null);
    viewClear = null;

    // Cleared last, marking the binding as released.
    this.target = null;
  }
}
