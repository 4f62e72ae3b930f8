/*
 * Permission interceptor for WebActivity's AgentWeb view. It returns false for every url,
 * permission list and action it receives.
 */
package app.activity.handler;

import com.just.agentweb.PermissionInterceptor;
import com.bribeza.walking.activity.main.WebActivity;

public class WebActivityPermissionInterceptor implements PermissionInterceptor {
    public final WebActivity activity;

    public WebActivityPermissionInterceptor(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean intercept(String url, String[] permissions, String action) {
        return false;
    }
}
