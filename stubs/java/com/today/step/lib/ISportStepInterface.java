package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in of the step-counter library's service interface: today's step count, served over the
 * binder (transaction 1) to the app's own copy of the interface.
 */
public interface ISportStepInterface extends IInterface {
    String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

    int getCurrentTimeSportStep() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == FIRST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(getCurrentTimeSportStep());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
