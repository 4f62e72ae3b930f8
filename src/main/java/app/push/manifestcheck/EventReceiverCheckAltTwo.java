package app.push.manifestcheck;

import android.content.Context;
import android.widget.Toast;

/**
 * Same EventReceiver warning as EventReceiverCheck, kept as its own Runnable type.
 */
public final class EventReceiverCheckAltTwo implements Runnable {
    public final Context context;

    public EventReceiverCheckAltTwo(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, "Please add or correct EventReceiver in AndroidManifest!", 1).show();
    }
}
