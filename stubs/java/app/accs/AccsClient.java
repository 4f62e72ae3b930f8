package app.accs;

import android.content.Context;
import android.content.SharedPreferences;

import com.taobao.accs.AccsException;

import java.util.UUID;

/**
 * Stand-in for the push channel (a server that commands devices, not rebuilt here). Registering
 * with an app key gives this install a device token, kept per app key, and reports it; an empty
 * app key is refused.
 */
public class AccsClient {

    public static void register(Context context, String appKey, String appSecret, String ttid, AccsCallback callback) throws AccsException {
        if (appKey == null || appKey.length() == 0) {
            throw new AccsException("empty app key");
        }
        SharedPreferences prefs = context.getSharedPreferences("accs_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString(appKey, "");
        if (token.length() == 0) {
            token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().substring(0, 12);
            prefs.edit().putString(appKey, token).commit();
        }
        callback.onSuccess(token);
    }
}
