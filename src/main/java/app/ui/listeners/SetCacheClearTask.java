/*
 * Clears Glide's disk cache using the settings screen's context; Glide requires clearDiskCache off
 * the main thread, so this task is meant to be run in the background.
 */
package app.ui.listeners;

import com.bribeza.walking.activity.my.SetActivity;

import com.bumptech.glide.Glide;

public class SetCacheClearTask implements Runnable {
    public final SetActivity activity;

    public SetCacheClearTask(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Glide.get(SetActivity.getContext(activity)).clearDiskCache();
    }
}
