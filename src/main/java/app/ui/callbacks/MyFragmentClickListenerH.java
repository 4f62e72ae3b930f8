/*
 * Debounced click handler that forwards the tapped view to MyFragment.onViewClicked, leaving the
 * fragment to sort out which view it was.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.fragment.MyFragment;
import com.bribeza.walking.fragment.MyFragment_ViewBinding;

public class MyFragmentClickListenerH extends DebouncingOnClickListener {
    public final MyFragment target;
    public final MyFragment_ViewBinding binding;

    public MyFragmentClickListenerH(final MyFragment_ViewBinding binding, final MyFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The ButterKnife base class calls doClick only for clicks past its debounce, so a burst of
     * taps reaches the fragment once.
     */
    @Override
    public void doClick(final View view) {
        this.target.onViewClicked(view);
    }
}
