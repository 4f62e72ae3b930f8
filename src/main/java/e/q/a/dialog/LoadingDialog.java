package e.q.a.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;

import com.bribeza.walking.R;

/**
 * Single shared loading dialog held in static fields.
 */
public class LoadingDialog extends Dialog {
    // Dismisses the loading dialog automatically after ten seconds
    public static CountDownTimer timer = new LoadingTimer(10000L, 1000L);
    public Context context = null;
    public static LoadingDialog instance;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static LoadingDialog show(Context context) {
        // The one static timer restarts on every show, so the timeout counts from the latest call.
        timer.start();
        // A dialog still on screen from an earlier call is closed, since only the newest is kept.
        if (instance != null) {
            instance.dismiss();
        }
        instance = new LoadingDialog(context, R.style.LoadingDialog);
        instance.setContentView(R.layout.dialog_loading);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        instance.setCancelable(false);
        // The caller must still call show() on the returned dialog.
        return instance;
    }

    public static void dismissLoading() {
        Dialog dialog = instance;
        if (dialog != null) {
            dialog.dismiss();
            // The timer is cancelled only when an instance exists; the dismissed one is let go.
            timer.cancel();
            instance = null;
        }
    }

    public static LoadingDialog getInstance() {
        return instance;
    }
}
