/*
 * Static helper that returns the device id DeviceIdUtil computes for the given context.
 */
package app.device;

import android.content.Context;

import e.identity.sdk.util.DeviceIdUtil;

public class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }
}
