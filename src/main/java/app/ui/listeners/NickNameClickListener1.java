package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.NickNameActivity;
import com.bribeza.walking.activity.my.NickNameActivity_ViewBinding;

/**
 * Debounced click listener for one nickname-screen view. It forwards taps to the activity's
 * handler.
 */
public class NickNameClickListener1 extends DebouncingOnClickListener {
    public final NickNameActivity_ViewBinding binding;
    public final NickNameActivity activity;

    public NickNameClickListener1(NickNameActivity_ViewBinding binding, NickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The nickname activity picks the action from the clicked view.
        activity.onViewClicked(view);
    }
}
