/*
 * Runnable that, when run, shows a long toast with the given context asking for EventReceiver to
 * be added or corrected in the manifest.
 */
package app.push.manifestcheck;

import android.content.Context;
import android.widget.Toast;

public final class EventReceiverCheckAltThree implements Runnable {
    public final Context context;

    public EventReceiverCheckAltThree(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(this.context, "Please add or correct EventReceiver in AndroidManifest!", Toast.LENGTH_LONG).show();
    }
}
