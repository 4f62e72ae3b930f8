/*
 * Loads a URL into an ImageView through Glide with circle cropping and full disk caching, in two
 * variants. They differ in the placeholder image and in whether the image loads as a bitmap with
 * animation turned off. Both methods configure the one static RequestOptions and then apply it to
 * the request.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bribeza.walking.R;

public class ImageLoader {

    public static RequestOptions requestOptions = new RequestOptions();

    @SuppressLint("CheckResult")
    public static void loadImage(Context context, String url, ImageView imageView) {
        // The CheckResult lint suppression covers the ignored return values of these chained
        // option calls, which are made on the shared requestOptions instance.
        requestOptions.circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.avatar_default).dontAnimate();
        Glide.with(context).asBitmap().load(url).apply(requestOptions).into(imageView);
    }

    @SuppressLint("CheckResult")
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView) {
        // The shared options now carry this placeholder, and this load applies them.
        requestOptions.circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.image_placeholder);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

}
