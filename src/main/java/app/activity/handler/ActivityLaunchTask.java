/*
 * Holds the fields parsed from one push message. When posted to the UI thread, it shows a text
 * dialog with the push title and content. The dialog's callback, ActivityLaunchCallback, reads
 * this task's type, url and detail id to choose what to open.
 */
package app.activity.handler;

import com.bribeza.walking.activity.main.MainActivity;

import e.q.a.dialog.TextDialog;

public class ActivityLaunchTask implements Runnable {
    public final MainPushHandler owner;
    public final int type;
    public final String url;
    public final int detailId;
    public final String title;
    public final String content;

    public ActivityLaunchTask(MainPushHandler owner, int type, String url, int detailId, String title, String content) {
        this.owner = owner;
        this.type = type;
        this.url = url;
        this.detailId = detailId;
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        TextDialog dialog = new TextDialog();
        dialog.setCallback(new ActivityLaunchCallback(this));
        dialog.show(MainActivity.getActivity(owner.activity), title, content, "取消", "前往");
    }
}
