package network.aidl;

import android.os.IInterface;

/**
 * A network the getter hands out over the binder.
 */
public interface RemoteNetwork extends IInterface {
}
