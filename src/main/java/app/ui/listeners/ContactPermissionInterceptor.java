/*
 * Permission hook for the contact screen's web view; intercept always returns false, so every
 * permission request continues through the library's normal flow.
 */
package app.ui.listeners;

import com.just.agentweb.PermissionInterceptor;
import com.bribeza.walking.activity.my.ContactActivity;

public class ContactPermissionInterceptor implements PermissionInterceptor {
    public final ContactActivity activity;

    public ContactPermissionInterceptor(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean intercept(String url, String[] permissions, String action) {
        return false;
    }
}
