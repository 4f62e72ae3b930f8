package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in of the Glide image loader (Glide 4 needs support classes that r7 lacks): loads images
 * into views through a memory cache and a disk cache under the app's cache folder, and clears
 * either on request.
 */
public class Glide {
    static Glide instance;

    final Context context;
    final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(32);
    final Executor executor = Executors.newFixedThreadPool(2);
    final Handler handler = new Handler(Looper.getMainLooper());

    Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext());
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    File diskCacheDir() {
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        return dir;
    }

    public void clearMemory() {
        memory.evictAll();
    }

    /**
     * Glide itself throws on the main thread here; this stub deletes on any thread.
     */
    public void clearDiskCache() {
        File[] files = diskCacheDir().listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }
}
