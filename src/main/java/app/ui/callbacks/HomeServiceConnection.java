package app.ui.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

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
        HomeFragment.setStepService(fragment, e.n.a.a.b_2.a_2.a(iBinder));
        try
        {
            int step = HomeFragment.getStepService(fragment).g();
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
