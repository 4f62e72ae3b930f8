/*
 * Fills MainActivity's twelve tab view fields (layout, icon and text for each of the four tabs)
 * from source, and gives each of the four tab layouts its own click listener built from this
 * binding and the target. Each layout is looked up once, cast to LinearLayout for the activity's
 * field and also kept in a binding field so unbind can later clear its listener. unbind nulls the
 * twelve activity fields, detaches the four listeners and finally drops target, throwing
 * IllegalStateException if the bindings were already cleared.
 */
package com.bribeza.walking.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribeza.walking.R;

import app.activity.handler.MainHomeTabClickListener;
import app.activity.handler.MainEventTabClickListener;
import app.activity.handler.MainPrizeTabClickListener;
import app.activity.handler.MainMyTabClickListener;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  public T target;

  public View homeLayoutView;

  public View eventLayoutView;

  public View prizeLayoutView;

  public View myLayoutView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each tab follows the same order: the layout (field and click target), then the icon and the
    // text (fields only); every lookup throws if its id is missing from source.
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onViewClicked'");
    target.homeLayout = Utils.castView(view, R.id.home_layout, "field 'homeLayout'", LinearLayout.class);
    homeLayoutView = view;
    view.setOnClickListener(new MainHomeTabClickListener(this, target));
    // Icons and labels get no listener here; clicks are bound only on the four enclosing layouts.
    target.homeButton = Utils.findRequiredViewAsType(source, R.id.home_button, "field 'homeButton'", ImageView.class);
    target.homeTextView = Utils.findRequiredViewAsType(source, R.id.home_text, "field 'homeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.event_layout, "field 'eventLayout' and method 'onViewClicked'");
    target.eventLayout = Utils.castView(view, R.id.event_layout, "field 'eventLayout'", LinearLayout.class);
    eventLayoutView = view;
    view.setOnClickListener(new MainEventTabClickListener(this, target));
    target.eventButton = Utils.findRequiredViewAsType(source, R.id.event_button, "field 'eventButton'", ImageView.class);
    target.eventTextView = Utils.findRequiredViewAsType(source, R.id.event_text, "field 'eventTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prize_layout, "field 'prizeLayout' and method 'onViewClicked'");
    target.prizeLayout = Utils.castView(view, R.id.prize_layout, "field 'prizeLayout'", LinearLayout.class);
    prizeLayoutView = view;
    view.setOnClickListener(new MainPrizeTabClickListener(this, target));
    target.prizeButton = Utils.findRequiredViewAsType(source, R.id.prize_button, "field 'prizeButton'", ImageView.class);
    target.prizeTextView = Utils.findRequiredViewAsType(source, R.id.prize_text, "field 'prizeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_layout, "field 'myLayout' and method 'onViewClicked'");
    target.myLayout = Utils.castView(view, R.id.my_layout, "field 'myLayout'", LinearLayout.class);
    myLayoutView = view;
    view.setOnClickListener(new MainMyTabClickListener(this, target));
    target.myButton = Utils.findRequiredViewAsType(source, R.id.my_button, "field 'myButton'", ImageView.class);
    target.myTextView = Utils.findRequiredViewAsType(source, R.id.my_text, "field 'myTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeLayout = null;
    target.homeButton = null;
    target.homeTextView = null;
    target.eventLayout = null;
    target.eventButton = null;
    target.eventTextView = null;
    target.prizeLayout = null;
    target.prizeButton = null;
    target.prizeTextView = null;
    target.myLayout = null;
    target.myButton = null;
    target.myTextView = null;

    // Listeners are cleared through the views kept in this binding, because the activity's fields
    // were nulled just above.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    eventLayoutView.setOnClickListener(null);
    eventLayoutView = null;
    prizeLayoutView.setOnClickListener(null);
    prizeLayoutView = null;
    myLayoutView.setOnClickListener(null);
    myLayoutView = null;

    // Set last, so the check at the top rejects any later unbind.
    this.target = null;
  }
}
