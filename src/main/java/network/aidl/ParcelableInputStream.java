/*
 * Describes a readable byte stream that can be used from another process through Binder, with bulk
 * read, ranged read, single-byte read, skip, available, length and close. Stub.onTransact maps
 * codes 1 to 7 onto these methods after checking the interface token. The Proxy returned by
 * asInterface forwards only read and length. For a read, only the buffer's length goes out; the
 * Stub reads into a fresh array of that size and sends back both the count and the array, and the
 * Proxy copies the array into the caller's buffer.
 */
package network.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ParcelableInputStream extends IInterface {
    /**
     * Only read and length declare RemoteException, matching the two calls the Proxy sends across.
     */
    public int read(byte[] buffer) throws RemoteException;
    public int available();
    public int readByte();
    public int length()throws RemoteException;
    public long skip(int byteCount);
    public void close();
    public int readRange(byte[] bytes, int off, int len);

    public static abstract class Stub extends Binder implements ParcelableInputStream {

        public Stub() {
            super();
            // Attaching the descriptor lets asInterface return this object directly within the
            // same process.
            this.attachInterface(this, "anetwork.channel.aidl.ParcelableInputStream");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int _result_available = this.available();
                    reply.writeNoException();
                    reply.writeInt(_result_available);
                    return true;
                }
                case 2:
                {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    this.close();
                    reply.writeNoException();
                    return true;
                }
                case 3:
                {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int _result_readByte = this.readByte();
                    reply.writeNoException();
                    reply.writeInt(_result_readByte);
                    return true;
                }
                case 4:
                {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    byte[] _arg0;
                    // Only the buffer length is sent, not its contents: a length of 8 gives a new
                    // zeroed 8-byte array, and -1 or any other negative gives null.
                    int _arg0_length = data.readInt();
                    if (_arg0_length < 0) {
                        _arg0 = null;
                    } else {
                        _arg0 = new byte[_arg0_length];
                    }
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    // off and len are passed on as sent, with no range check here, so the subclass
                    // must keep off plus len within the array.
                    int _result_readRange = this.readRange(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result_readRange);
                    // The whole array goes back after the count so the caller can copy the bytes
                    // out.
                    reply.writeByteArray(_arg0);
                    return true;
                }
                case 5:
                {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    byte[] _arg0;
                    int _arg0_length = data.readInt();
                    if (_arg0_length < 0) {
                        _arg0 = null;
                    } else {
                        _arg0 = new byte[_arg0_length];
                    }

                    // Uses the same length-only scheme as the ranged read, without offsets.
                    int _result_read = this.read(_arg0);

                    reply.writeNoException();
                    reply.writeInt(_result_read);

                    reply.writeByteArray(_arg0);
                    return true;
                }
                case 6:
                {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int _arg0 = data.readInt();
                    // The skip count is an int on the wire, but the result goes back as a long.
                    long _result_skip = this.skip(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result_skip);
                    return true;
                }
                case 7:
                {
                    data.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int _result_length = this.length();
                    reply.writeNoException();
                    reply.writeInt(_result_length);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString("anetwork.channel.aidl.ParcelableInputStream");
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Null gives null, a same-process binder gives the local stream, and anything else gives a
         * Proxy.
         */
        public static ParcelableInputStream asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ParcelableInputStream))) {
                return ((ParcelableInputStream) iin);
            }
            return new Proxy(obj);
        }

        private static class Proxy implements ParcelableInputStream {
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            public android.os.IBinder asBinder() {
                return remote;
            }

            public int read(byte[] buf) throws android.os.RemoteException {
                // Pooled parcels are recycled in finally, even if transact or readException
                // throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (buf == null) {
                        // -1 tells the Stub to pass a null buffer to read.
                        data.writeInt(-1);
                    } else {
                        data.writeInt(buf.length);
                    }
                    // This is a blocking call; readException rethrows any exception written by the
                    // Stub before the count is read.
                    remote.transact(Stub.TRANSACTION_read, data, reply, 0);
                    reply.readException();
                    // Reads must follow the Stub's write order, count first and then the array.
                    result = reply.readInt();
                    // readByteArray copies the returned array into buf in place, so the caller
                    // sees the bytes in its own buffer.
                    reply.readByteArray(buf);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            public int length() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // length is code 7, which the Stub answers with a single int.
                    remote.transact(Stub.TRANSACTION_length, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            // only read and length are forwarded to the remote side
            public int available() {
                // A Proxy has no remote call for this method, so it fails at once with
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }

            public int readByte() {
                throw new UnsupportedOperationException();
            }

            public long skip(int byteCount) {
                throw new UnsupportedOperationException();
            }

            public void close() {
                throw new UnsupportedOperationException();
            }

            public int readRange(byte[] bytes, int off, int len) {
                throw new UnsupportedOperationException();
            }
        }

        private static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableInputStream";

        /**
         * FIRST_CALL_TRANSACTION is 1, so read is code 5 and length is code 7, matching the Stub's
         * cases.
         */
        static final int TRANSACTION_read = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_length = (IBinder.FIRST_CALL_TRANSACTION + 6);
    }

}
