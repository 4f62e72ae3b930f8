/*
 * Static wrappers around android.util.Log for info, debug, warning and error lines; each passes
 * the tag and message through unchanged.
 */
package common.walk.core.util;

import android.util.Log;

/**
 * Log lines of the push receivers.
 */
public class Logger {
    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
