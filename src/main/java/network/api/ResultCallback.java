/*
 * Callback handed a request's metadata together with its result object.
 */
package network.api;

public interface ResultCallback extends BaseCallback {
    void onResult(RequestMeta meta, Object data);
}
