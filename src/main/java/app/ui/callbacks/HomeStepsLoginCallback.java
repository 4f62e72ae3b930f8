/*
 * Login listener that, once login finishes, submits the step count captured at construction
 * through the home fragment's submitSteps, so the submission that needed a login is made with its
 * original count.
 */
package app.ui.callbacks;

import com.bribeza.walking.fragment.HomeFragment;

import app.walking.account.OnLoginListener;

public class HomeStepsLoginCallback implements OnLoginListener
{
    private final HomeFragment fragment;
    private final int stepCount;

    public HomeStepsLoginCallback(HomeFragment fragment, int stepCount)
    {
        this.fragment = fragment;
        this.stepCount = stepCount;
    }

    @Override
    public void onDone()
    {
        HomeFragment.submitSteps(fragment, stepCount);
    }
}
