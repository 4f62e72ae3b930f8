/*
 * Passes clicks on views bound for WebActivity to its onViewClicked. The DebouncingOnClickListener
 * base drops a click that comes too soon after the previous one. The binding reference is stored
 * but not read here.
 */
package app.activity.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.main.WebActivity;
import com.bribeza.walking.activity.main.WebActivity_ViewBinding;

public class WebActivityClickListener extends DebouncingOnClickListener {
    public final WebActivity_ViewBinding binding;
    public final WebActivity activity;

    public WebActivityClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
