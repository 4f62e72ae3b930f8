package e.service.sdk.core.api;

import android.content.Context;

/**
 * Stand-in of an outside service SDK that the push add-on starts: keeps its app id and whether it
 * is on.
 */
public class ServiceClient {
    public final String appId;
    public boolean enabled;

    ServiceClient(String appId) {
        this.appId = appId;
    }

    public static ServiceClient init(Context context, String appId) {
        return new ServiceClient(appId);
    }

    public ServiceClient setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
