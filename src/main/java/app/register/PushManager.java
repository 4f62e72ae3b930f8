/*
 * Keeps key/value pairs for the push agent through one shared instance. Its writes run on a single
 * worker thread, one at a time and in the order they were requested, and callers never wait for
 * them.
 */
package app.register;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The push agent's key/value store, kept through TempProvider on a worker thread.
 */
public class PushManager {
    public static PushManager instance;

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public PushManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is kept, as its application context.
     */
    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager(context);
        }
        return instance;
    }

    public static Context getContext(PushManager pushManager) {
        return pushManager.context;
    }

    public void setTempValue(String key, String value) {
        executor.execute(new TempValueUpsert(this, key, value));
    }

    public void removeTempValue(String key) {
        executor.execute(new TempValueDelete(this, key));
    }
}
