/*
 * Runnable that, when run, shows a long toast asking for ServiceReceiver to be added or corrected
 * in the manifest.
 */
package app.push.manifestcheck;

import android.content.Context;
import android.widget.Toast;

public final class ServiceReceiverCheck implements Runnable {
    public final Context context;

    public ServiceReceiverCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(this.context, "Please add or correct ServiceReceiver in AndroidManifest!", Toast.LENGTH_LONG).show();
    }
}
