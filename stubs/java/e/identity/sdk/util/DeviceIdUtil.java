package e.identity.sdk.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in of an outside device-id SDK: the platform's Android id.
 */
public class DeviceIdUtil {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
