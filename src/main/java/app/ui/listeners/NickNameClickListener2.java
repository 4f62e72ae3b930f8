package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.NickNameActivity;
import com.bribeza.walking.activity.my.NickNameActivity_ViewBinding;

/**
 * Debounced click listener for a second nickname-screen view. It has the same forwarding as the
 * first nickname listener.
 */
public class NickNameClickListener2 extends DebouncingOnClickListener {
    public final NickNameActivity_ViewBinding binding;
    public final NickNameActivity activity;

    public NickNameClickListener2(NickNameActivity_ViewBinding binding, NickNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // One shared handler serves both nickname listeners, switching on the view argument.
        activity.onViewClicked(view);
    }
}
