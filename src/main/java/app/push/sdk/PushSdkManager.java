/*
 * Lazily creates a single PushSdkManager and, on that first creation, builds the static PushBridge
 * by reflection.
 */
package app.push.sdk;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Constructor;

import e.o.c.a.bridge.PushBridge;

public class PushSdkManager {
    @SuppressLint("StaticFieldLeak")
    public static PushSdkManager instance;
    public Context appContext;
    public static PushBridge bridge;

    public PushSdkManager(Context context) {
        // Only the application context is stored, so the manager does not hold on to an activity.
        appContext = context.getApplicationContext();
    }

    public static PushSdkManager getInstance(Context context) {
        // The class lock makes concurrent first calls create just one instance.
        synchronized (PushSdkManager.class) {
            if (instance == null) {
                instance = new PushSdkManager(context.getApplicationContext());
                try {
                    // The bridge implementation is resolved reflectively by class name
                    Class<?> clazz = Class.forName("e.o.c.a.a.a.a");
                    Constructor<?> constructor = clazz.getConstructor(Context.class);
                    // The bridge gets the caller's context as passed, not the application context.
                    bridge = (PushBridge) constructor.newInstance(context);
                } catch (Exception e) {
                    // On failure bridge stays null, and since instance is already set, later calls
                    // never retry.
                    e.printStackTrace();
                }
            }
            return instance;
        }
    }
}
