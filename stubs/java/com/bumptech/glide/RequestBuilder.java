package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in of Glide's load: shows the placeholder, then loads the image from the memory cache,
 * the disk cache, a file path or the network on a worker thread, and shows it in the view.
 */
public class RequestBuilder<T> {
    final Context context;
    String url;
    RequestOptions options = new RequestOptions();

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(final ImageView view) {
        final boolean circle = options.circleCrop;
        final boolean useDisk = options.diskCacheStrategy != DiskCacheStrategy.NONE;
        if (options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        }
        final String key = url + (circle ? "#circle" : "");
        view.setTag(key);
        Bitmap cached = url == null ? null : Glide.get(context).memory.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        if (url == null || url.length() == 0) {
            return;
        }
        final Glide glide = Glide.get(context);
        glide.executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(glide, useDisk, circle);
                if (bitmap == null) {
                    return;
                }
                glide.memory.put(key, bitmap);
                glide.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (key.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    Bitmap fetch(Glide glide, boolean useDisk, boolean circle) {
        try {
            File file = new File(url);
            if (url.startsWith("http")) {
                file = new File(glide.diskCacheDir(), Integer.toHexString(url.hashCode()));
                // With NONE the download is still written into the cache folder, and only an
                // existing copy there is passed over; Glide's NONE keeps nothing on disk.
                if (!useDisk || !file.exists()) {
                    InputStream in = new URL(url).openStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                }
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            return bitmap != null && circle ? circle(bitmap) : bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws the circle from the source's top-left square at its own size; Glide's CircleCrop
     * centres and scales the image first.
     */
    static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }
}
