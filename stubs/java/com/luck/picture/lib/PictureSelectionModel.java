package com.luck.picture.lib;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Stand-in of the PictureSelector picker: the picker's options. Only the cut and its aspect ratio
 * change what comes back; the picker screen itself is the system's.
 */
public class PictureSelectionModel {
    final Fragment fragment;
    boolean enableCrop;
    int aspectX = 1;
    int aspectY = 1;

    PictureSelectionModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public PictureSelectionModel enableCrop(boolean value) {
        enableCrop = value;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    /**
     * Ignored here: the system picker gives back one image, whereas PictureSelector lets the user
     * pick up to this many.
     */
    public PictureSelectionModel maxSelectNum(int value) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int value) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int value) {
        return this;
    }

    public PictureSelectionModel selectionMode(int value) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean value) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean value) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean value) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean value) {
        return this;
    }

    public PictureSelectionModel imageFormat(String value) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean value) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float value) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String value) {
        return this;
    }

    /**
     * Ignored here; PictureSelector compresses the chosen images when this is true.
     */
    public PictureSelectionModel compress(boolean value) {
        return this;
    }

    /**
     * Ignored; the cut here is always a fixed centred box at the aspect ratio.
     */
    public PictureSelectionModel freeStyleCropEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean value) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean value) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean value) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean value) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int value) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean value) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean value) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean value) {
        return this;
    }

    public void forResult(int requestCode) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
