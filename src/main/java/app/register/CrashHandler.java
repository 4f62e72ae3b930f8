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
public class CrashHandler {
    public static CrashHandler instance;

    public final Context context;
    public final MessageHandler handler;
    public IUmengRegisterCallback registerCallback;
    public PushMessageHandler messageHandler = new PushMessageHandler();
    public String deviceToken;

    public CrashHandler(Context context) {
        this.context = context.getApplicationContext();
        HandlerThread thread = new HandlerThread(getTag());
        thread.start();
        handler = new MessageHandler(this, thread.getLooper());
    }

    public static synchronized CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    public static String getTag() {
        return "PushAgent";
    }

    public static Context getContext(CrashHandler crashHandler) {
        return crashHandler.context;
    }

    /**
     * Starts the registration.
     */
    public void init() {
        handler.post(new RegisterTask(this));
    }

    public void register(IUmengRegisterCallback callback) {
        registerCallback = callback;
    }

    public CrashHandler setMessageHandler(PushMessageHandler pushMessageHandler) {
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
            return info.metaData == null ? "" : info.metaData.getString(name, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void handleRegisterSuccess(CrashHandler crashHandler, String deviceToken) {
        crashHandler.deviceToken = deviceToken;
        PushManager.getInstance(crashHandler.context).setTempValue("deviceToken", deviceToken);
        TrackingManager.getInstance(crashHandler.context).trackRegister(deviceToken);
        if (crashHandler.registerCallback != null) {
            crashHandler.registerCallback.onSuccess(deviceToken);
        }
    }

    public static void handleRegisterFailure(CrashHandler crashHandler, String s, String s1) {
        crashHandler.deviceToken = null;
        PushManager.getInstance(crashHandler.context).removeTempValue("deviceToken");
        if (crashHandler.registerCallback != null) {
            crashHandler.registerCallback.onFailure(s, s1);
        }
    }

    /**
     * A message from the push channel: queued, then handed to the message handler.
     */
    public void onMessage(MessageCallback message) {
        MessageQueue.getInstance().enqueue(message);
        messageHandler.onRegistered(context, message);
        MessageQueue.getInstance().discard(message);
    }
}
