/*
 * Initializes ServiceClient with the given context and a fixed app id string, then enables it.
 */
package app.push.net;

import android.content.Context;

import e.service.sdk.core.api.ServiceClient;

public class PushInitializer {
    public static void init(Context context) {
        ServiceClient.init(context, "YOUR_APP_ID").setEnabled(true);
    }
}
