/*
 * Responds to any change of a settings switch by opening the system app-details page for this app;
 * the new checked state is not consulted, so turning the switch on or off leads to the same page.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.suke.widget.SwitchButton;
import com.bribeza.walking.activity.my.SetActivity;

public class SetSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SetActivity activity;

    public SetSwitchListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (Build.VERSION.SDK_INT >= 1) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package-scheme URI carrying this app's package name tells the details action which
            // app to show.
            Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            // Launched from the activity itself, so no new-task flag is needed on the intent.
            activity.startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= 21){
            Intent localIntent = new Intent();
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null));
            activity.startActivity(localIntent);
        }
    }
}
