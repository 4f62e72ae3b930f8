/*
 * Routes a click, after ButterKnife's debouncing, to MainActivity.onViewClicked with the clicked
 * view.
 */
package app.activity.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.main.MainActivity_ViewBinding;

public class MainMyTabClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MainMyTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs only when the base class lets the click through; taps made while another debounced
        // click is being handled are ignored.
        activity.onViewClicked(v);
    }
}
