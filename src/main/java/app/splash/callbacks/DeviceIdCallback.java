/*
 * Handles the phone-permission result on the splash screen. On result code 2 it stores the
 * telephony device id as the user's uuid, or a random UUID when that id is null, and then moves on
 * to the next screen.
 */
package app.splash.callbacks;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.bribeza.walking.activity.splash.SplashActivity;

import app.util.PermissionHelper;

import java.util.UUID;

public class DeviceIdCallback implements PermissionHelper.PermissionListener {

    public final SplashActivity activity;

    public DeviceIdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int storeHouse) {
        // Any other result code does nothing here, so the splash screen does not advance from this
        // callback.
        if (storeHouse == 2) {
            // 已经获取权限
            TelephonyManager telephonymanager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonymanager.getDeviceId() != null) {
                SplashActivity.getUserPrefs(activity).setUuid(telephonymanager.getDeviceId());
            } else {
                // The fallback means the stored uuid is never null. A new random value is made on
                // each run that takes this branch.
                SplashActivity.getUserPrefs(activity).setUuid(UUID.randomUUID().toString());
            }
            activity.goToNextScreen();
        }
    }
}
