/*
 * Passes each debounced click to the stored WorkerInfoActivity's onViewClicked together with the
 * view that received it.
 */
package app.activity.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.main.WorkerInfoActivity;
import com.bribeza.walking.activity.main.WorkerInfoActivity_ViewBinding;

public class WorkerInfoLinkClickListener extends DebouncingOnClickListener {
    public final WorkerInfoActivity_ViewBinding binding;
    public final WorkerInfoActivity activity;

    public WorkerInfoLinkClickListener(WorkerInfoActivity_ViewBinding binding, WorkerInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Called by the base onClick only if no debounced click is in progress, so a fast second
        // tap does nothing.
        activity.onViewClicked(v);
    }
}
