/*
 * Passes a tap on the settings screen's login row to SetActivity.onViewClicked, the handler every
 * Set listener here calls, and hands it the tapped View.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.my.SetActivity;
import com.bribeza.walking.activity.my.SetActivity_ViewBinding;

public class SetLoginClickListener extends DebouncingOnClickListener {
    public final SetActivity_ViewBinding binding;
    public final SetActivity activity;

    public SetLoginClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The Butter Knife base class only calls doClick for a tap it has not filtered out as a
     * repeat.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
