package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.BirthdayActivity;
import com.bribeza.walking.activity.my.BirthdayActivity_ViewBinding;

/**
 * Debounced click listener for a second birthday-screen view. It has the same forwarding as the
 * first birthday listener.
 */
public class BirthdayClickListener2 extends DebouncingOnClickListener {
    public final BirthdayActivity_ViewBinding binding;
    public final BirthdayActivity activity;

    public BirthdayClickListener2(BirthdayActivity_ViewBinding binding, BirthdayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Both birthday listeners call one handler, which tells them apart by the view argument.
        activity.onViewClicked(view);
    }
}
