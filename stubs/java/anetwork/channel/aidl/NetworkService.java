package anetwork.channel.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import network.aidl.RemoteNetwork;

/**
 * Stand-in of the push SDK network layer's service: it hands out its two networks, the degradable
 * one and the plain one.
 */
public class NetworkService extends Service {
    public RemoteNetwork degradable;
    public RemoteNetwork plain;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
