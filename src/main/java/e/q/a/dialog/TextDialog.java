/*
 * Shows a non-cancelable alert dialog with a title, a message and confirm and cancel buttons, all
 * texts taken from the show arguments. The dialog and an optional DialogCallback sit in fields
 * that PositiveClickListener and NegativeClickListener read through the static getters. Each
 * listener dismisses the dialog, then calls onConfirm or onCancel.
 */
package e.q.a.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bribeza.walking.R;

public class TextDialog {
    public AlertDialog dialog = null;
    public DialogCallback callback;

    public static AlertDialog getDialog(TextDialog textDialog) {
        return textDialog.dialog;
    }

    public static DialogCallback getCallback(TextDialog textDialog) {
        return textDialog.callback;
    }

    public void show(Context context, String title, String message, String confirmText, String cancelText) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
        TextView titleView = (TextView) view.findViewById(R.id.header);
        TextView messageView = (TextView) view.findViewById(R.id.content);
        Button confirmButton = (Button) view.findViewById(R.id.confirm);
        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        titleView.setText(title);
        messageView.setText(message);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(new PositiveClickListener(this));
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(new NegativeClickListener(this));
        // Each call to show replaces this field, and the listeners read it at click time, so
        // listeners from an earlier show would dismiss the newer dialog.
        this.dialog = new AlertDialog.Builder(context).create();
        this.dialog.setView(view);
        // With cancel turned off, only the two buttons can close the dialog.
        this.dialog.setCancelable(false);
        this.dialog.show();
    }

    public void setCallback(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }
}
