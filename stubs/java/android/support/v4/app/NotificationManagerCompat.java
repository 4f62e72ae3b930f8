package android.support.v4.app;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for the support library's NotificationManagerCompat (support-compat clashes with
 * support-v4 r7): asks the platform's NotificationManager.
 */
public class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
