/*
 * Reacts to the dialog shown by ActivityLaunchTask. The confirm callback does nothing, and the
 * cancel callback opens the push target. Type 0 opens WebActivity with the task's url. Any other
 * type treats url as a class name under the app package's activity subpackage and starts that
 * class with the detail id.
 */
package app.activity.handler;

import android.content.Intent;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.main.WebActivity;

import e.q.a.dialog.DialogCallback;

public class ActivityLaunchCallback implements DialogCallback {
    public final ActivityLaunchTask task;

    public ActivityLaunchCallback(ActivityLaunchTask task) {
        this.task = task;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
        // Type 0 is also the value MainPushHandler passes when a push carries no type entry.
        if (task.type == 0) {
            // open web activity
            Intent intent = new Intent(MainActivity.getActivity(task.owner.activity), WebActivity.class);
            intent.putExtra("url", task.url);
            task.owner.activity.startActivity(intent);
        } else {
            // open activity
            String className = MainActivity.getActivity(task.owner.activity).getPackageName() + ".activity." + task.url;
            try {
                // For example, package p and url "main.NoticeInfoActivity" give the class
                // p.activity.main.NoticeInfoActivity.
                Class<?> sourceClass = Class.forName(className);
                Intent intent = new Intent(MainActivity.getActivity(task.owner.activity), sourceClass);
                intent.putExtra("id", task.detailId);
                task.owner.activity.startActivity(intent);
            } catch (ClassNotFoundException e) {
                // An unknown class name is only printed, and no screen opens.
                e.printStackTrace();
            }
        }
    }
}
