/*
 * Debounced click handler for a view bound on the prize fragment. The base class drops clicks that
 * come too close together, and each accepted click goes to the fragment's onViewClicked with the
 * clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.fragment.PrizeFragment;
import com.bribeza.walking.fragment.PrizeFragment_ViewBinding;

public class PrizeBindingClickListenerOne extends DebouncingOnClickListener
{
    private final PrizeFragment_ViewBinding binding;
    private final PrizeFragment fragment;

    public PrizeBindingClickListenerOne(PrizeFragment_ViewBinding binding, PrizeFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v)
    {
        fragment.onViewClicked(v);
    }
}
