/*
 * Passes a tap on the event screen's rank view to the EventFragment it was built with, through the
 * fragment's onViewClicked handler, which the other event listeners share.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.fragment.EventFragment;
import com.bribeza.walking.fragment.EventFragment_ViewBinding;

public class EventRankClickListener extends DebouncingOnClickListener
{
    private final EventFragment_ViewBinding binding;
    private final EventFragment fragment;

    public EventRankClickListener(EventFragment_ViewBinding binding, EventFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The tapped View goes to onViewClicked unchanged; the Butter Knife base class only calls
     * doClick for a tap it has not filtered out as a repeat.
     */
    @Override
    public void doClick(View v)
    {
        fragment.onViewClicked(v);
    }
}
