/*
 * Holds a reference to the contact screen inside an ActivityBridgeBase subclass so bridge code can
 * reach that activity.
 */
package app.ui.listeners;

import com.bribeza.walking.activity.my.ContactActivity;

import app.web.listener.ActivityBridgeBase;

public class ContactActivityHolder extends ActivityBridgeBase {
    public final ContactActivity activity;

    public ContactActivityHolder(ContactActivity activity) {
        this.activity = activity;
    }
}
