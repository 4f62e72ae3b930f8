/*
 * Binds FeedbackActivity's text field and its two clickable views. The constructor sets
 * edEvaluate, gives the back arrow and the submit text separate forwarding listeners, and keeps
 * both views for unbind. unbind nulls edEvaluate, removes both listeners and clears target, so
 * calling it twice throws IllegalStateException.
 */
package com.bribeza.walking.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.ui.listeners.FeedbackBackClickListener;
import app.ui.listeners.FeedbackSubmitClickListener;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  public T target;

  public View viewBack;

  public View viewSubmit;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edEvaluate = Utils.findRequiredViewAsType(source, R.id.ed_evaluate, "field 'edEvaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new FeedbackBackClickListener(this, target));
    // The local view is reused for the second lookup; the first view stays reachable through
    // viewBack, which unbind needs.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's field keeps the activity from holding the view after unbinding.
    target.edEvaluate = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
