/*
 * Adapts a RealActivity.MessageReceiver to the dialog callback interface, and both confirm and
 * cancel return immediately without acting.
 */
package app.web.listener;

import com.bribeza.walking.activity.real.RealActivity;

import e.q.a.dialog.DialogCallback;

public class MessageReceiverAdapter implements DialogCallback {
    public final RealActivity.MessageReceiver receiver;

    public MessageReceiverAdapter(RealActivity.MessageReceiver receiver){
        super();
        this.receiver = receiver;
    }
    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
