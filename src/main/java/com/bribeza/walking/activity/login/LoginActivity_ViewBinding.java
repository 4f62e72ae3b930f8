/*
 * Binds LoginActivity's views for one layout: it fills the activity's two EditText fields and two
 * TextView fields, and gives each of the four clickable views its own listener built from this
 * binding and the target. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind nulls the activity's view fields, clears each listener and then drops target;
 * calling it a second time throws IllegalStateException.
 */
package com.bribeza.walking.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.login.LoginClickListener;
import app.login.LoginSubmitClickListener;
import app.login.LoginBackClickListener;
import app.login.LoginAgreementClickListener;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  public T target;

  public View getVerifyView;

  public View loginView;

  public View backButtonView;

  public View agreementView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edVerify = Utils.findRequiredViewAsType(source, R.id.ed_verify, "field 'edVerify'", EditText.class);
    // tv_get_verify is both a field and a click target, so it is looked up once, cast to TextView
    // for the activity's field and also kept in getVerifyView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    getVerifyView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginSubmitClickListener(this, target));
    // back_button and agreement are click targets only, so they are not cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new LoginAgreementClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target was checked above, so the activity's view fields can be nulled before the listeners
    // are detached.
    target.edMobile = null;
    target.edVerify = null;
    target.tvGetVerify = null;
    target.tvLogin = null;

    getVerifyView.setOnClickListener(null);
    getVerifyView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;

    this.target = null;
  }
}
