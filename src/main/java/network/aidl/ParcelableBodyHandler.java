/*
 * Declares a body source that is read in chunks into a caller's byte array and can be asked
 * whether it has reached its end, and carries the Binder plumbing to use it across processes.
 * asInterface gives callers either the local Stub subclass or a Proxy. The Proxy writes the token
 * and arguments, transacts and reads the reply, while Stub.onTransact unpacks the same fields in
 * the same order, calls the subclass and writes the result back.
 */
package network.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ParcelableBodyHandler extends IInterface {

    int read(byte[] bytes) throws RemoteException;

    boolean isEof() throws RemoteException;

    public static abstract class Stub extends android.os.Binder implements ParcelableBodyHandler {

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_read: {
                    data.enforceInterface(DESCRIPTOR);
                    // The caller's buffer comes in whole and goes back after the read, as Proxy expects.
                    byte[] buf = data.createByteArray();
                    int result = this.read(buf);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(buf);
                    return true;
                }
                case TRANSACTION_isEof: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isEof();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * A null binder gives null, and a binder from this process gives the local object itself
         * so calls skip marshalling. Anything else is wrapped in a Proxy.
         */
        public static ParcelableBodyHandler asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ParcelableBodyHandler))) {
                return (ParcelableBodyHandler)iin;
            }
            return new Proxy(obj);
        }
        private static class Proxy implements ParcelableBodyHandler {
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            public android.os.IBinder asBinder() {
                return remote;
            }

            public int read(byte[] buf) throws android.os.RemoteException {
                // Parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(buf);

                    // Flag 0 makes a blocking call that returns once the Stub has written its
                    // reply.
                    remote.transact(Stub.TRANSACTION_read, data, reply, 0);
                    // readException rethrows any exception sent by the Stub before a result is
                    // read; the reads then follow the Stub's write order, count first and buffer
                    // second.
                    reply.readException();
                    result = reply.readInt();
                    // The returned bytes are copied into the caller's array in place, so buf holds
                    // the data that was read.
                    reply.readByteArray(buf);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public boolean isEof() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isEof, data, reply, 0);
                    reply.readException();
                    // The boolean travels as an int, and any nonzero value means end of body.
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }

        /**
         * Both sides must use this exact string, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableBodyHandler";

        /**
         * FIRST_CALL_TRANSACTION is 1, so read is code 1 and isEof is code 2.
         */
        static final int TRANSACTION_read = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_isEof = (IBinder.FIRST_CALL_TRANSACTION + 1);
    }

}
