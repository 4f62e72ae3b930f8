package app.push.manifestcheck;

import android.content.Context;
import android.widget.Toast;

/**
 * Same ServiceReceiver warning as ServiceReceiverCheck, kept as a separate Runnable class.
 */
public final class ServiceReceiverCheckAlt implements Runnable {
    public final Context context;

    public ServiceReceiverCheckAlt(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, "Please add or correct ServiceReceiver in AndroidManifest!", 1).show();
    }
}
