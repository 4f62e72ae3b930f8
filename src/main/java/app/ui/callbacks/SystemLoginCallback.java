/*
 * Login listener whose onDone asks the HomeFragment it was built with to fetch its system tasks
 * again.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import app.walking.account.OnLoginListener;

public class SystemLoginCallback implements OnLoginListener
{
    private final HomeFragment fragment;

    public SystemLoginCallback(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDone()
    {
        fragment.fetchSystemTasks();
    }
}
