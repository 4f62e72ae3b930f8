package com.luck.picture.lib.config;

/**
 * Stand-in of the PictureSelector picker (its 2.x API is not on Maven Central): the media kinds.
 */
public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
