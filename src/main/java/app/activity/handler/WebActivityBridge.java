/*
 * Ties ActivityBridgeBase to one WebActivity instance and stores only that reference.
 */
package app.activity.handler;

import app.web.listener.ActivityBridgeBase;

import com.bribeza.walking.activity.main.WebActivity;

public class WebActivityBridge extends ActivityBridgeBase {
    public final WebActivity activity;

    public WebActivityBridge(WebActivity activity) {
        this.activity = activity;
    }
}
