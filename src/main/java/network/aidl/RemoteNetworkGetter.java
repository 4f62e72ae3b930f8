/*
 * Lets another process obtain a RemoteNetwork by build index through Binder. The Stub serves code
 * 1 after checking the "anetwork.channel.aidl.IRemoteNetworkGetter" token.
 */
package network.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteNetworkGetter extends IInterface  {

    RemoteNetwork get(int buildIndex);

    public static abstract class Stub extends Binder implements RemoteNetworkGetter {

        public Stub() {
            super();
            this.attachInterface(this, "anetwork.channel.aidl.IRemoteNetworkGetter");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                {
                    data.enforceInterface("anetwork.channel.aidl.IRemoteNetworkGetter");
                    // The index arrives as one int and is passed to get unchanged.
                    RemoteNetwork someMethod_result = this.get(data.readInt());
                    reply.writeNoException();
                    // The network goes back as a binder, or as a null binder when get returns
                    // null, so the caller talks to it through its own interface.
                    reply.writeStrongBinder(someMethod_result != null ? someMethod_result.asBinder() : null);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString("anetwork.channel.aidl.IRemoteNetworkGetter");
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }


    }

}
