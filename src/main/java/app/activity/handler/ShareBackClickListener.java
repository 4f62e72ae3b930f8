/*
 * Forwards a debounced click to its ShareActivity's onViewClicked, passing the tapped view as it
 * is.
 */
package app.activity.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.main.ShareActivity;
import com.bribeza.walking.activity.main.ShareActivity_ViewBinding;

public class ShareBackClickListener extends DebouncingOnClickListener {
    public final ShareActivity_ViewBinding binding;
    public final ShareActivity activity;

    public ShareBackClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ShareImageClickListener calls the same method, so the view passed here is what tells the
        // two apart.
        activity.onViewClicked(v);
    }
}
