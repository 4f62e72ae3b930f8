package com.bumptech.glide.load.engine;

/**
 * Stand-in of Glide's disk cache choice (Glide 4 needs support classes that r7 lacks).
 */
public enum DiskCacheStrategy {
    ALL, NONE
}
