package com.today.step.lib;

import android.content.BroadcastReceiver;

/**
 * Stand-in of the step-counter library: the app's receiver of a click on the step notification
 * extends this.
 */
public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
