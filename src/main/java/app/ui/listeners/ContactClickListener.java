/*
 * Forwards clicks on views bound for the contact screen to that activity's onViewClicked, with the
 * debouncing base class filtering out rapid repeat taps first.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.ContactActivity;
import com.bribeza.walking.activity.my.ContactActivity_ViewBinding;

public class ContactClickListener extends DebouncingOnClickListener {
    public final ContactActivity_ViewBinding binding;
    public final ContactActivity activity;

    public ContactClickListener(ContactActivity_ViewBinding binding, ContactActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is handed over as is; the activity tells controls apart by the view it
        // receives.
        activity.onViewClicked(view);
    }
}
