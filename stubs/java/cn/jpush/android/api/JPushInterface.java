package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush client (a push server that commands devices, not rebuilt here): init
 * gives this install a registration id, kept in its own preferences, that getRegistrationID returns.
 */
public class JPushInterface {

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("registration_id")) {
            prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).commit();
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }
}
