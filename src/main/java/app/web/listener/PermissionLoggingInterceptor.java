/*
 * Permission interceptor for the web activity that logs each page permission request with its URL,
 * the requested permissions and the action.
 */
package app.web.listener;

import android.util.Log;

import com.just.agentweb.PermissionInterceptor;
import com.bribeza.walking.activity.real.RealActivity;

import java.util.Arrays;

public class PermissionLoggingInterceptor implements PermissionInterceptor {
    public final RealActivity activity;

    public PermissionLoggingInterceptor(RealActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean intercept(String url, String[] permissions, String action) {
        Log.i(RealActivity.TAG, "mUrl:" + url + "  permission:" + Arrays.toString(permissions) + " action:" + action);
        // Returning false does not intercept, so AgentWeb continues its own permission handling.
        return false;
    }
}
