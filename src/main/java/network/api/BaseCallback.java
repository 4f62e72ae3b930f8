package network.api;

/**
 * Marker of the request callbacks.
 */
public interface BaseCallback {
}
