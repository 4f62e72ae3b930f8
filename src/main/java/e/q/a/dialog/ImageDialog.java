/*
 * Shows a non-cancelable alert dialog with one image loaded from a URL. The dialog and an optional
 * DialogCallback sit in fields that the click listeners read through the static getters. Tapping
 * the close icon dismisses the dialog and calls onConfirm, and tapping the image dismisses it and
 * calls onCancel.
 */
package e.q.a.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.bribeza.walking.R;

public class ImageDialog {
    public AlertDialog dialog = null;
    public DialogCallback callback;

    public static AlertDialog getDialog(ImageDialog imageDialog) {
        return imageDialog.dialog;
    }

    public static DialogCallback getCallback(ImageDialog imageDialog) {
        return imageDialog.callback;
    }

    public void show(Context context, String imageUrl) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image_tip, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.tip_image);
        ImageView closeView = (ImageView) view.findViewById(R.id.tip_close);
        ImageLoader.loadImageWithPlaceholder(context, imageUrl, imageView);
        closeView.setOnClickListener(new ConfirmClickListener(this));
        imageView.setOnClickListener(new CancelClickListener(this));
        this.dialog = new AlertDialog.Builder(context, R.style.DialogNoBackground).create();
        this.dialog.setView(view);
        // With cancel turned off, back or an outside tap does not close the dialog; only the two
        // listeners dismiss it.
        this.dialog.setCancelable(false);
        this.dialog.show();
    }

    public void setCallback(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }
}
