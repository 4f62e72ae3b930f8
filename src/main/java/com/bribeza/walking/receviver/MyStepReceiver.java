package com.bribeza.walking.receviver;

import android.content.Context;
import android.content.Intent;

import com.today.step.lib.BaseClickBroadcast;
import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.application.MyApplication;

/**
 * 步数通知广播通知
 */
public class MyStepReceiver extends BaseClickBroadcast {

    /**
     * Called when the BroadcastReceiver is receiving an Intent broadcast.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        //如果没有一个Activity的话，那么直接启动去UI主界面
        MyApplication application = (MyApplication) context.getApplicationContext();
        // A click opens the UI only when no activity is alive; otherwise the broadcast does
        // nothing. The application context must be a MyApplication or the cast throws.
        if (!application.hasActivity()) {
            Intent intent2 = new Intent(context, MainActivity.class);
            // NEW_TASK is required because a receiver context has no activity task.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent2);
        }
    }
}
