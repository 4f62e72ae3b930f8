package com.today.step.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in of the step-counter library's service: counts today's steps from the step-counter
 * sensor (its total since boot, less the total seen at the first reading of the day), keeps them
 * across restarts, shows them in a notification whose click goes to the app's BaseClickBroadcast
 * receiver, and serves them through ISportStepInterface.
 */
public class TodayStepService extends Service implements SensorEventListener {
    private SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("today_step", Context.MODE_PRIVATE);
        SensorManager manager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        notifySteps();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ISportStepInterface.Stub() {
            @Override
            public int getCurrentTimeSportStep() {
                return getTodaySteps();
            }
        };
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int total = (int) event.values[0];
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (!today.equals(prefs.getString("day", "")) || total < prefs.getInt("base", 0)) {
            // A new day, or a reboot reset the sensor's total: count from the steps already made.
            prefs.edit().putString("day", today).putInt("base", total - getTodaySteps(today)).commit();
        }
        prefs.edit().putInt("steps", total - prefs.getInt("base", 0)).commit();
        notifySteps();
    }

    private int getTodaySteps(String today) {
        return today.equals(prefs.getString("day", "")) ? prefs.getInt("steps", 0) : 0;
    }

    int getTodaySteps() {
        return getTodaySteps(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void notifySteps() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("step", "step", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, "step");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(getApplicationInfo().icon).setContentTitle(getTodaySteps() + "").setOngoing(true);
        Intent click = clickIntent();
        if (click != null) {
            builder.setContentIntent(PendingIntent.getBroadcast(this, 0, click, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        manager.notify(1000, builder.build());
    }

    private Intent clickIntent() {
        try {
            ActivityInfo[] receivers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (int i = 0; receivers != null && i < receivers.length; i++) {
                if (BaseClickBroadcast.class.isAssignableFrom(Class.forName(receivers[i].name))) {
                    return new Intent().setClassName(this, receivers[i].name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
