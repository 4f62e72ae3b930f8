package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions by request code: 2 reads the phone state, 8 writes to storage. A permission
 * already granted reaches the listener at once; otherwise the system asks the user and the
 * activity gets the answer in onRequestPermissionsResult.
 */
public class PermissionHelper {

    public interface PermissionListener {
        void onResult(int requestCode);
    }

    /**
     * Any code other than 2 maps to storage, e.g. both 8 and 1 give WRITE_EXTERNAL_STORAGE, so a
     * new permission needs its own branch here.
     */
    public static String permissionFor(int requestCode) {
        return requestCode == 2 ? Manifest.permission.READ_PHONE_STATE : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    public static void requestPermission(Activity activity, int requestCode, PermissionListener listener) {
        String permission = permissionFor(requestCode);
        // checkSelfPermission needs API 23; when granted, the listener runs synchronously before
        // this method returns.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onResult(requestCode);
        } else {
            // The listener is not called on this path; the answer reaches the activity under the
            // same request code.
            activity.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /**
     * Asks for what the app needs from the start: the phone state, storage and, from Android 10,
     * the step sensor.
     */
    public static void checkPermissions(Activity activity, PermissionListener listener) {
        List<String> missing = new ArrayList<String>();
        List<String> wanted = new ArrayList<String>();
        wanted.add(Manifest.permission.READ_PHONE_STATE);
        wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 29 is Android 10, where step counting needs ACTIVITY_RECOGNITION granted at runtime.
        if (Build.VERSION.SDK_INT >= 29) {
            wanted.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }
        for (String permission : wanted) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Code 1 marks this batch, and only the missing permissions are asked for; the
            // listener runs only when none are missing.
            activity.requestPermissions(missing.toArray(new String[0]), 1);
        } else if (listener != null) {
            listener.onResult(1);
        }
    }
}
