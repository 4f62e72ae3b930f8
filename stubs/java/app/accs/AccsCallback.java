package app.accs;

/**
 * Stand-in for the push channel's registration result callback.
 */
public abstract class AccsCallback {
    public void onSuccess(String deviceToken) {
    }

    public void onFailure(String s, String s1) {
    }
}
