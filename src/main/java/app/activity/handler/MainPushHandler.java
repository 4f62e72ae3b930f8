/*
 * Builds the notification for an incoming push and also queues an in-app prompt. It copies the
 * title, content, type, link and detail_id entries from the message's extra map and posts an
 * ActivityLaunchTask to the main activity's UI thread. It then returns whatever the base handler
 * builds.
 */
package app.activity.handler;

import android.app.Notification;
import android.content.Context;

import app.register.PushMessageHandler;
import app.register.entity.MessageCallback;

import com.bribeza.walking.activity.main.MainActivity;

import java.util.Map;

public class MainPushHandler extends PushMessageHandler {
    public final MainActivity activity;

    public MainPushHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Notification getNotification(Context context, MessageCallback message) {
        // read message data
        String title = "";
        String content = "";
        String url = "";
        // Keys absent from the map keep these defaults, so a push without type gets type 0 and a
        // push without link gets an empty url.
        int type = 0;
        int detailId = 0;

        for (Map.Entry<String, String> entry : message.extra.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            switch (key) {
                case "title":
                    title = value;
                    break;
                case "content":
                    content = value;
                    break;
                case "type":
                    // Integer.parseInt throws NumberFormatException on a non-numeric value; the
                    // exception leaves this method before any task is posted.
                    type = Integer.parseInt(value);
                    break;
                case "link":
                    url = value;
                    break;
                case "detail_id":
                    detailId = Integer.parseInt(value);
                    break;
                default:
                    break;
            }
        }

        // handle push in ui thread
        activity.runOnUiThread(new ActivityLaunchTask(this, type, url, detailId, title, content));

        // The notification comes from the base class alone; the parsed fields only feed the posted
        // task.
        return super.getNotification(context, message);
    }
}
