/*
 * trackRegister claims the static registerTracking flag under the class lock, keeps the token and
 * hands a TrackRegisterTask to a single worker thread. The static helpers build the request JSON
 * and write sends and reports to the log through LogHolder.
 */
package app.register;

import android.content.Context;

import app.log.LogHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Tracks the push registration: one registration track at a time, sent on a worker thread.
 */
public class TrackingManager {
    public static TrackingManager instance;
    /**
     * Shared by every instance and guarded by the class lock; while it is true, trackRegister does
     * nothing.
     */
    public static boolean registerTracking = false;
    public static final Sender sender = new Sender();

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public String deviceToken;
    public String testDeviceSign;

    /**
     * Sends a tracking request; the push channel has no tracking address here, so it goes to the
     * log.
     */
    public static class Sender {
        public void send(JSONObject request) {
            // Logged at information level as "send:" followed by the request's JSON text.
            LogHolder.logger.log(getTag(), 2, new String[]{"send:" + request});
        }
    }

    public TrackingManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TrackingManager getInstance(Context context) {
        if (instance == null) {
            instance = new TrackingManager(context);
        }
        return instance;
    }

    public static String getTag() {
        return "TrackingManager";
    }

    public static Sender getSender() {
        return sender;
    }

    public static synchronized void setRegisterTracking(boolean tracking) {
        registerTracking = tracking;
    }

    public static String getTestDeviceSign(TrackingManager trackingManager) {
        return trackingManager.testDeviceSign;
    }

    public static JSONObject buildRegisterRequest(TrackingManager trackingManager) throws JSONException {
        JSONObject request = new JSONObject();
        // JSONObject drops a key that is put with a null value, so a null token leaves
        // device_token out of the request.
        request.put("device_token", trackingManager.deviceToken);
        request.put("package", trackingManager.context.getPackageName());
        request.put("ts", System.currentTimeMillis());
        return request;
    }

    public static void report(TrackingManager trackingManager, String name, int level, long timestamp, String message) {
        // For example, name "register", level 1, timestamp 1000 and message "ok" log the warning
        // "register@1000:ok" under the tag TrackingManager.
        LogHolder.logger.log(getTag(), level, new String[]{name + "@" + timestamp + ":" + message});
    }

    public void trackRegister(String token) {
        // The check and the set happen under the same lock as setRegisterTracking, so two racing
        // calls cannot both start a task.
        synchronized (TrackingManager.class) {
            if (registerTracking) {
                return;
            }
            registerTracking = true;
        }
        deviceToken = token;
        executor.execute(new TrackRegisterTask(this));
    }

    public void save(String key, String value, String extra) {
        // Writes through PushManager's worker thread and returns before the value is stored.
        PushManager.getInstance(context).setTempValue(key, value);
    }
}
