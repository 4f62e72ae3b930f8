/*
 * Runnable that, when run, shows a long toast asking for EventReceiver to be added or corrected in
 * the manifest.
 */
package app.push.manifestcheck;

import android.content.Context;
import android.widget.Toast;

public final class EventReceiverCheckAlt implements Runnable {
    public final Context context;

    public EventReceiverCheckAlt(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(this.context, "Please add or correct EventReceiver in AndroidManifest!", Toast.LENGTH_LONG).show();
    }
}
