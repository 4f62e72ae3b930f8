/*
 * Turns JPush operation results into log lines. Each handler builds a short description of its
 * tag, tag-check, alias or mobile-number operation and passes it to report, which logs at info
 * level when the error code is 0 and at error level otherwise, prefixed with the message's
 * sequence number. The context arguments are not used. getInstance creates one shared instance on
 * first use, under the class lock.
 */
package common.walk.core.util;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

/**
 * Reports the results of JPush tag, alias and mobile-number operations.
 */
public class JPushDispatcher {
    public static final String TAG = "JPushDispatcher";
    public static JPushDispatcher instance;

    public static synchronized JPushDispatcher getInstance() {
        if (instance == null) {
            instance = new JPushDispatcher();
        }
        return instance;
    }

    public void handleTagResult(Context context, JPushMessage message) {
        report("tags " + message.getTags(), message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        report("check tag " + message.getTags() + " bound:" + message.getTagCheckStateResult(), message);
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        report("alias " + message.getAlias(), message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        report("mobile number " + message.getMobileNumber(), message);
    }

    public void report(String operation, JPushMessage message) {
        // An error code of 0 counts as success; any other value is logged at error level together
        // with the code.
        if (message.getErrorCode() == 0) {
            Logger.logInfo(TAG, "sequence " + message.getSequence() + ": " + operation + " succeeded");
        } else {
            Logger.logError(TAG, "sequence " + message.getSequence() + ": " + operation + " failed, errorCode:" + message.getErrorCode());
        }
    }
}
