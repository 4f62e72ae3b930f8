/*
 * Calls the step service across its binder. asInterface wraps a binder in a proxy whose
 * getCurrentStep makes one blocking call and reads an int reply.
 */
package app.step.service.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The step service's interface as the app calls it: today's step count, asked over the service's
 * binder.
 */
public interface StepCounterInterface extends IInterface {
    /**
     * Sent as the interface token of each call, so it has to match what the service side expects.
     */
    String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

    int getCurrentStep() throws RemoteException;

    class Stub {
        public static StepCounterInterface asInterface(final IBinder binder) {
            // A null binder gives no proxy; a local binder is wrapped too, since
            // queryLocalInterface is not used.
            if (binder == null) {
                return null;
            }
            return new StepCounterInterface() {
                @Override
                public int getCurrentStep() throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        // Flag 0 makes the call wait for the reply, and readException rethrows an
                        // exception the service wrote back.
                        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
