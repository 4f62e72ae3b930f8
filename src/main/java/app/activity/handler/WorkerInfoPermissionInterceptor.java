/*
 * Permission interceptor for WorkerInfoActivity's AgentWeb view. It returns false for every url,
 * permission list and action passed to it.
 */
package app.activity.handler;

import com.just.agentweb.PermissionInterceptor;
import com.bribeza.walking.activity.main.WorkerInfoActivity;

public class WorkerInfoPermissionInterceptor implements PermissionInterceptor {
    public final WorkerInfoActivity activity;

    public WorkerInfoPermissionInterceptor(WorkerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean intercept(String url, String[] permissions, String action) {
        return false;
    }
}
