/*
 * Defines a connection's remote interface: status code, description, headers, response stream,
 * statistics and cancel, with a Binder Stub that serves these calls to another process. The Stub
 * reads each incoming transaction code, checks the interface token and calls the matching method
 * on the subclass. It then writes an exception header followed by the result into the reply. A
 * caller must write the same token and read the results in the same order.
 */
package network.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anetwork.channel.statist.StatisticData;

import java.util.Map;

public interface Connection extends IInterface {

    /**
     * Indicate to stop the connection of the task.
     */
    void cancel();

    String getDesc () throws RemoteException;

    /**
     * Return the http response code .
     *
     * @return http response code .
     */
    int getStatusCode () throws RemoteException;

    /**
     * Return response headers .
     *
     * @return response headers .
     */
    Map getHeaders () throws RemoteException;

    /**
     * return response inputStream.
     *
     * @return response inputStream.
     */
    ParcelableInputStream getInputStream () throws RemoteException;
    /**
     * Return the statistic data .
     *
     * @return the statistic data .
     */
    StatisticData getStatisticData ();

    /**
     * Subclasses supply the six methods; the Stub only marshals the calls.
     */
    public static abstract class Stub extends Binder implements Connection {

        public Stub() {
            super();
            // Registering under this descriptor lets queryLocalInterface hand this object back
            // directly to callers in the same process.
            this.attachInterface(this,"anetwork.channel.aidl.Connection");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes must match the caller's numbering exactly: 1 input stream, 2 status code, 3
            // description, 4 headers, 5 statistics, 6 cancel. Each call first checks the interface
            // token, and enforceInterface throws SecurityException on a mismatch.
            switch(code) {
                case 1:
                {
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    ParcelableInputStream _result_getInputStream = this.getInputStream();
                    reply.writeNoException();
                    // The stream goes back as a binder, so the reader's calls come back into this
                    // process; a null stream is sent as a null binder.
                    reply.writeStrongBinder(_result_getInputStream != null ? _result_getInputStream.asBinder() : null);
                    return true;
                }
                case 2:
                {
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    int _result_getStatusCode = this.getStatusCode();
                    reply.writeNoException();
                    reply.writeInt(_result_getStatusCode);

                    return true;
                }
                case 3:
                {
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    String _result_getDesc = this.getDesc();
                    reply.writeNoException();
                    reply.writeString(_result_getDesc);
                    return true;
                }
                case 4:
                {
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    Map _result_getHeaders = this.getHeaders();
                    reply.writeNoException();
                    // writeMap sends the headers as a generic map, so its keys and values must be
                    // types that Parcel can write.
                    reply.writeMap(_result_getHeaders);
                    return true;
                }
                case 5:
                {
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    StatisticData _result_getStatisticData = this.getStatisticData();
                    reply.writeNoException();
                    if (_result_getStatisticData != null) {
                        // A 1 or 0 flag comes before the data, so the reader must read the int
                        // first and only then the serialized StatisticData.
                        reply.writeInt(1);
                        reply.writeSerializable(_result_getStatisticData);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                case 6:
                    data.enforceInterface("anetwork.channel.aidl.Connection");
                    this.cancel();
                    // cancel returns nothing, but an empty no-exception reply is still written so
                    // the caller's readException finds a clean header.
                    reply.writeNoException();

                    return true;

                case INTERFACE_TRANSACTION:
                    // The descriptor query is answered without a token check, as Binder's
                    // interface lookup expects.
                    reply.writeString("anetwork.channel.aidl.Connection");
                    return true;
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }


    }

}
