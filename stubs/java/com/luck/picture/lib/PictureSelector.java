package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the PictureSelector picker (its 2.x API is not on Maven Central): asks the system's
 * image picker, then copies the chosen image into the app's cache and, when cutting was asked,
 * cuts its centre to the given aspect ratio.
 */
public class PictureSelector {
    static Context context;
    static PictureSelectionModel lastModel;
    final Fragment fragment;

    PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        context = fragment.getActivity().getApplicationContext();
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return lastModel = new PictureSelectionModel(fragment);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<LocalMedia>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return result;
        }
        try {
            // Copies the picked content into the cache under a new .png name whatever its format;
            // PictureSelector gives back the chosen file's own path.
            File file = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + ".png");
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            String cutPath = null;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            // Cuts with no crop screen; PictureSelector first lets the user adjust the cut in its
            // own crop screen.
            if (lastModel.enableCrop && bitmap != null) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int cutW = Math.min(w, h * lastModel.aspectX / lastModel.aspectY);
                int cutH = cutW * lastModel.aspectY / lastModel.aspectX;
                Bitmap cut = Bitmap.createBitmap(bitmap, (w - cutW) / 2, (h - cutH) / 2, cutW, cutH);
                File cutFile = new File(context.getCacheDir(), "cut_" + file.getName());
                OutputStream cutOut = new FileOutputStream(cutFile);
                cut.compress(Bitmap.CompressFormat.PNG, 100, cutOut);
                cutOut.close();
                cutPath = cutFile.getPath();
            }
            result.add(new LocalMedia(file.getPath(), cutPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
