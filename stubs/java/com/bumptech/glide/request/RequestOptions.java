package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in of Glide's load options: round crop, disk cache, placeholder.
 */
public class RequestOptions {
    public boolean circleCrop;
    /**
     * ALL by default here; Glide 4 defaults to AUTOMATIC.
     */
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
    public int placeholder;

    public RequestOptions circleCrop() {
        circleCrop = true;
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestOptions dontAnimate() {
        return this;
    }
}
