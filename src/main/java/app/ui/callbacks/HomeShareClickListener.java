/*
 * Passes a tap on the home screen's share view to the HomeFragment target, through its
 * onViewClicked handler, which every home listener here shares.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.fragment.HomeFragment;
import com.bribeza.walking.fragment.HomeFragment_ViewBinding;

public class HomeShareClickListener extends DebouncingOnClickListener {
    public final HomeFragment target;
    public final HomeFragment_ViewBinding binding;

    public HomeShareClickListener(final HomeFragment_ViewBinding binding, final HomeFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The handler gets the tapped View as is; the Butter Knife base class only calls doClick for a
     * tap it has not filtered out as a repeat.
     */
    @Override
    public void doClick(final View view) {
        this.target.onViewClicked(view);
    }
}
