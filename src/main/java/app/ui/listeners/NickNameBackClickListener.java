package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.NickNameActivity;
import com.bribeza.walking.activity.my.NickNameActivity_ViewBinding;

/**
 * Debounced click listener for the nickname screen's back button. It forwards the tap to the
 * activity handler.
 */
public class NickNameBackClickListener extends DebouncingOnClickListener {
    public final NickNameActivity_ViewBinding binding;
    public final NickNameActivity activity;

    /**
     * Fields are final and set once here, so each listener stays tied to the activity it was built
     * for.
     */
    public NickNameBackClickListener(NickNameActivity_ViewBinding binding, NickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // One shared handler serves both nickname listeners, switching on the view argument.
        activity.onViewClicked(view);
    }
}
