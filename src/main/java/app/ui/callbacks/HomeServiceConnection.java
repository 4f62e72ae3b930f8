/*
 * Connects the home fragment to the step counter service. On connect it stores the remote
 * interface, submits the current step count once, and schedules message 0 on the fragment's
 * handler after the fragment's refresh interval. Disconnects are ignored.
 */
package app.ui.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.step.service.remote.StepCounterInterface;

import com.bribeza.walking.fragment.HomeFragment;

public class HomeServiceConnection implements ServiceConnection
{
    private final HomeFragment fragment;

    public HomeServiceConnection(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder)
    {
        HomeFragment.setStepService(fragment, StepCounterInterface.Stub.asInterface(iBinder));
        try
        {
            // A RemoteException skips the submit, but the delayed refresh below is still
            // scheduled.
            int step = HomeFragment.getStepService(fragment).getCurrentStep();
            HomeFragment.submitSteps(fragment, step);
        }
        catch (RemoteException ex)
        {
            ex.printStackTrace();
        }
        HomeFragment.getMessageHandler(fragment).sendEmptyMessageDelayed(0, HomeFragment.getRefreshInterval(fragment));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName)
    {

    }
}
