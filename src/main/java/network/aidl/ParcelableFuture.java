/*
 * Exposes a pending network response across processes in the shape of a future: fetch the response
 * with a wait time, cancel it, and check whether it is cancelled or done. The Stub maps codes 1 to
 * 4 onto cancel, isCancelled, isDone and getResponse. It checks the interface token and writes an
 * exception header before each result.
 */
package network.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anetwork.channel.aidl.NetworkResponse;

public interface ParcelableFuture extends IInterface {
    public NetworkResponse getResponse(long waitTime);

    public boolean cancel(boolean mayInterruptIfRunning);

    public boolean isCancelled();

    public boolean isDone();

    public static abstract class Stub extends Binder implements ParcelableFuture {

        public Stub() {
            super();
            this.attachInterface(this, "anetwork.channel.aidl.ParcelableFuture");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    // Booleans cross as ints: any nonzero argument means true, and results go back
                    // as 1 or 0.
                    boolean _result_cancel = this.cancel(0 != data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result_cancel ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    boolean _result_isCancelled = this.isCancelled();
                    reply.writeNoException();
                    reply.writeInt(_result_isCancelled ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    boolean _result_isDone = this.isDone();
                    reply.writeNoException();
                    reply.writeInt(_result_isDone ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableFuture");
                    // The wait time arrives as a long and is passed to getResponse as it is.
                    NetworkResponse _result_getResponse = this.getResponse(data.readLong());
                    reply.writeNoException();
                    // A 1 flag is followed by the flattened response and a 0 stands for no
                    // response, so the reader must check the flag before unparceling.
                    if (_result_getResponse != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                        // object as a return value.
                        _result_getResponse.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString("anetwork.channel.aidl.ParcelableFuture");
                    return true;
            }
            // Other codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

    }

}
