package anetwork.channel.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import network.aidl.RemoteNetwork;

/**
 * Stand-in of the push SDK network layer's service: it hands out its two networks (a: the
 * degradable one, b: the plain one).
 */
public class NetworkService extends Service {
    public RemoteNetwork degradable;
    public RemoteNetwork plain;

    public static RemoteNetwork a(NetworkService service) {
        return service.degradable;
    }

    public static RemoteNetwork b(NetworkService service) {
        return service.plain;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
