/*
 * Chrome middleware that inherits the logging of ActivityBridgeBase and keeps only a reference to
 * the web activity.
 */
package app.web.listener;

import com.bribeza.walking.activity.real.RealActivity;

public class ActivityChromeClient extends ActivityBridgeBase {

    public final RealActivity activity;

    public ActivityChromeClient(RealActivity activity){
        super();
        this.activity = activity;
    }
}
