/*
 * Callback run once a login reply has been handled.
 */
package app.walking.account;

public interface OnLoginListener {

    public void onDone();
}
