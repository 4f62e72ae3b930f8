/*
 * Single-method callback that receives a Context and a MessageCallback.
 */
package app.register;

import android.content.Context;

import app.register.entity.MessageCallback;

public interface RegisterListener {
    void onRegistered(Context context, MessageCallback msg);
}
