/*
 * Cancel and confirm hooks that the image and text dialogs' listeners call after dismissing.
 */
package e.q.a.dialog;

public interface DialogCallback {
    void onCancel();

    void onConfirm();
}
