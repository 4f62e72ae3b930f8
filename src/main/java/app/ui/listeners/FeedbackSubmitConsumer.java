/*
 * Runs when the feedback submission stream emits: it closes the loading dialog, finishes the
 * screen and shows a success toast, without reading the emitted Long.
 */
package app.ui.listeners;

import com.bribeza.walking.activity.my.FeedbackActivity;

import io.reactivex.functions.Consumer;

public class FeedbackSubmitConsumer implements Consumer<Long> {
    public final FeedbackActivity activity;

    public FeedbackSubmitConsumer(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long aLong) {
        activity.dismissLoadingDialog();
        activity.finish();
        activity.showToast("提交成功");
    }
}
