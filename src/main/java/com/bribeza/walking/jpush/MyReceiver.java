/*
 * Receives JPush broadcasts, logs each one with all of its extras, and acts according to the
 * action. A custom message is relayed as a local broadcast to MainActivity and RealActivity when
 * they are in the foreground. An opened notification starts MainActivity and hands it the
 * notification's extras. Registration, received-notification, rich-push and connection actions are
 * only logged, as is any unknown action. bundleToString turns an extras bundle into one line per
 * key for those logs.
 */
package com.bribeza.walking.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.real.RealActivity;

import common.walk.core.util.Logger;


import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom receiver containing Jpush receive.
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Log tag shared by onReceive and bundleToString.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any Exception thrown below, such as one from a null extras bundle, ends the broadcast with
        // nothing more done; its trace is printed.
        try {
            Bundle bundle = intent.getExtras();
            // The extras are dumped before the action is checked, so every broadcast, handled or
            // not, leaves a full log line.
            Logger.logInfo(TAG, "[MyReceiver]1 onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.logInfo(TAG, "[MyReceiver]2 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.logInfo(TAG, "[MyReceiver]3 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

                // Only this action is relayed to the activities; every other branch just logs.
                broadcastMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.logInfo(TAG, "[MyReceiver]4 接收到推送下来的通知");

                // Bundle.getInt returns 0 when the key is absent, so a missing id logs as 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.logInfo(TAG, "[MyReceiver]5 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.logInfo(TAG, "[MyReceiver]6 用户点击打开了通知");

                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-Activity
                // Context such as a receiver's; CLEAR_TOP closes any activities above an existing
                // MainActivity in its task, which brings it to the front.
                Intent intent2 = new Intent(context, MainActivity.class);
                // All push extras are copied over so MainActivity can read what the opened
                // notification carried.
                intent2.putExtras(bundle);
                intent2.setFlags(    Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent2);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.logInfo(TAG, "[MyReceiver]7 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing, so an absent flag logs as
                // disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.logDebug(TAG, "[MyReceiver]8" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.logInfo(TAG, "[MyReceiver]9 Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    // 将所有的 intent extra 数据拼成字符串
    public static String bundleToString(Bundle bundle) {
        // Each entry begins with a newline, so the result starts with one and is empty for an
        // empty bundle; a null bundle throws NullPointerException at keySet().
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id and the connection flag are stored as int and boolean, so they
            // need the typed getters; getString would give null for them.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA adds no line to the dump, only a warning.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.logWarn(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line under the EXTRA key; for EXTRA
                    // {"a":1,"b":"x"} the dump gets one entry ending "[a - 1]" and one ending "[b
                    // - x]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON leaves this key out of the dump, and the loop goes on with
                    // the remaining keys.
                    Logger.logError(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a string, so a non-string value shows as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    //send msg to MainActivity and RealActivity
    public final void broadcastMessage(Context context, Bundle bundle) {
        // Each activity's isForeground flag is checked on its own, so both may get the message, or
        // neither, in which case nothing is sent.
        if(MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("MAIN.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // extras is attached only when it parses as a JSON object with at least one key: "{}"
            // is left out, and unparsable text is silently left out while the message still goes.
            if (!TextUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            // LocalBroadcastManager delivers only to receivers registered with it inside this
            // process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
        // Same payload as above, sent under a different action for RealActivity.
        if(RealActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            Intent msgIntent = new Intent("REAL.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            if (!TextUtils.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
