/*
 * Implements RegisterListener. onRegistered, which PushAgent calls for each message, turns the
 * message into a notification and posts it.
 */
package app.register;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.register.entity.MessageCallback;

/**
 * Handles a push message: getNotification builds the notification that is then shown; a
 * subclass may act on the message itself and return null to show none.
 */
public class PushMessageHandler implements RegisterListener {

    @Override
    public void onRegistered(Context context, MessageCallback msg) {
        Notification notification = getNotification(context, msg);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is the current time truncated to an int, so messages a millisecond or more
            // apart get separate notifications instead of replacing one another.
            manager.notify((int) System.currentTimeMillis(), notification);
        }
    }

    public Notification getNotification(Context context, MessageCallback msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a notification needs a channel; creating the "push" channel again with
            // the same name and importance leaves the existing one as it is.
            manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "push");
        } else {
            builder = new Notification.Builder(context);
        }
        // A missing title or content key gives null text, and tapping the notification removes it.
        return builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(msg.extra.get("title"))
                .setContentText(msg.extra.get("content"))
                .setAutoCancel(true)
                .build();
    }
}
