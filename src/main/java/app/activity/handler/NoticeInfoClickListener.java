/*
 * Passes clicks on views bound for NoticeInfoActivity to its onViewClicked. The
 * DebouncingOnClickListener base drops a click that follows another too closely. The binding
 * reference is stored but not read here.
 */
package app.activity.handler;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bribeza.walking.activity.main.NoticeInfoActivity;
import com.bribeza.walking.activity.main.NoticeInfoActivity_ViewBinding;

public class NoticeInfoClickListener extends DebouncingOnClickListener {
    public final NoticeInfoActivity_ViewBinding binding;
    public final NoticeInfoActivity activity;

    public NoticeInfoClickListener(NoticeInfoActivity_ViewBinding binding, NoticeInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
