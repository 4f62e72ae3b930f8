/*
 * getInstance builds one shared agent whose constructor starts a private handler thread, and init
 * posts the registration task to that thread. handleRegisterSuccess and handleRegisterFailure
 * record a result. Success keeps the token in deviceToken, stores it through PushManager and
 * starts tracking with TrackingManager. Failure clears both the field and the stored value. Either
 * one then tells the callback set by register, if there is one.
 */
package app.register;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.HandlerThread;

import com.umeng.message.IUmengRegisterCallback;

import app.register.entity.MessageCallback;

/**
 * The push agent: registers this device with the push channel on its own thread, keeps the device
 * token, and hands each push message to the message handler the app set.
 */
public class PushAgent {
    public static PushAgent instance;

    public final Context context;
    public final MessageHandler handler;
    public IUmengRegisterCallback registerCallback;
    public PushMessageHandler messageHandler = new PushMessageHandler();
    public String deviceToken;

    public PushAgent(Context context) {
        this.context = context.getApplicationContext();
        HandlerThread thread = new HandlerThread(getTag());
        thread.start();
        // The thread is started first because getLooper returns null for a thread that has not
        // started; MessageHandler then runs posted tasks on it.
        handler = new MessageHandler(this, thread.getLooper());
    }

    /**
     * Lazy singleton: only the first call's context is used, as its application context, and later
     * arguments are ignored.
     */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public static String getTag() {
        return "PushAgent";
    }

    public static Context getContext(PushAgent pushAgent) {
        return pushAgent.context;
    }

    /**
     * Starts the registration.
     */
    public void init() {
        handler.post(new RegisterTask(this));
    }

    public void register(IUmengRegisterCallback callback) {
        // Only stores the callback and starts nothing; a result recorded before this call is never
        // reported to it.
        registerCallback = callback;
    }

    public PushAgent setMessageHandler(PushMessageHandler pushMessageHandler) {
        messageHandler = pushMessageHandler;
        return this;
    }

    public String getAppKey() {
        return metaData("UMENG_APPKEY");
    }

    public String getAppSecret() {
        return metaData("UMENG_MESSAGE_SECRET");
    }

    public String metaData(String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Gives an empty string when there is no meta-data, the key is absent or its value is
            // not a string, as with a numeric manifest value read as an integer.
            return info.metaData == null ? "" : info.metaData.getString(name, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void handleRegisterSuccess(PushAgent pushAgent, String deviceToken) {
        pushAgent.deviceToken = deviceToken;
        PushManager.getInstance(pushAgent.context).setTempValue("deviceToken", deviceToken);
        TrackingManager.getInstance(pushAgent.context).trackRegister(deviceToken);
        if (pushAgent.registerCallback != null) {
            pushAgent.registerCallback.onSuccess(deviceToken);
        }
    }

    public static void handleRegisterFailure(PushAgent pushAgent, String s, String s1) {
        pushAgent.deviceToken = null;
        PushManager.getInstance(pushAgent.context).removeTempValue("deviceToken");
        if (pushAgent.registerCallback != null) {
            pushAgent.registerCallback.onFailure(s, s1);
        }
    }

    /**
     * A message from the push channel: queued, then handed to the message handler.
     */
    public void onMessage(MessageCallback message) {
        // Runs on the caller's thread; the message sits in the queue only while the handler deals
        // with it.
        MessageQueue.getInstance().enqueue(message);
        messageHandler.onRegistered(context, message);
        MessageQueue.getInstance().discard(message);
    }
}
