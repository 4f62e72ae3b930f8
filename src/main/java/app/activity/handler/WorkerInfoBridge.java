/*
 * Ties ActivityBridgeBase to one WorkerInfoActivity instance and stores only that reference.
 */
package app.activity.handler;

import app.web.listener.ActivityBridgeBase;

import com.bribeza.walking.activity.main.WorkerInfoActivity;

public class WorkerInfoBridge extends ActivityBridgeBase {
    public final WorkerInfoActivity activity;

    public WorkerInfoBridge(WorkerInfoActivity activity) {
        this.activity = activity;
    }
}
