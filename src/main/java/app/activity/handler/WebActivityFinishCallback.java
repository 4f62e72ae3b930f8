/*
 * Listener whose onDone closes its WebActivity through finishActivity.
 */
package app.activity.handler;

import app.walking.account.OnLoginListener;

import com.bribeza.walking.activity.main.WebActivity;

public class WebActivityFinishCallback implements OnLoginListener {
    public final WebActivity activity;

    public WebActivityFinishCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        WebActivity.finishActivity(activity);
    }
}
