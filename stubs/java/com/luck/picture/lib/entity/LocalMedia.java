package com.luck.picture.lib.entity;

/**
 * Stand-in of the PictureSelector picker: one chosen file, and its cut copy when cutting was asked.
 */
public class LocalMedia {
    public final String path;
    public final String cutPath;

    public LocalMedia(String path, String cutPath) {
        this.path = path;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    public boolean isCut() {
        return cutPath != null;
    }

    public String getCutPath() {
        return cutPath;
    }
}
