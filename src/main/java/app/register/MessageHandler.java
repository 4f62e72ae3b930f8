package app.register;

import android.os.Looper;
import android.os.Message;

/**
 * Handler bound to the given looper; messages reach the default handling, which does nothing with
 * them.
 */
public class MessageHandler extends android.os.Handler {
    /**
     * The owner.
     */
    public final PushAgent service;

    /**
     * Constructor.
     *
     * @param pushService the owner
     * @param looper      the looper.
     */
    public MessageHandler(PushAgent pushService, Looper looper) {
        // Messages are processed on the looper's thread, not the caller's.
        super(looper);
        this.service = pushService;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
