/*
 * Callback that receives response data as a stream together with an extra object.
 */
package network.api;

import network.aidl.ParcelableInputStream;

public interface DataCallback extends BaseCallback {
    void onData(ParcelableInputStream in, Object data);
}
