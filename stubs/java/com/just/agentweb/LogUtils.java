package com.just.agentweb;

import android.util.Log;

/**
 * Stand-in of the AgentWeb web view library's log helper.
 */
public class LogUtils {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
