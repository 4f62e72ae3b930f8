/*
 * Login listener whose onDone hands the fragment to MyFragment.updateLoginState, so the screen
 * shows the new login state once login completes.
 */
package app.ui.callbacks;

import app.walking.account.OnLoginListener;

import com.bribeza.walking.fragment.MyFragment;

public class MyFragmentRefreshCallback implements OnLoginListener {
    public final MyFragment fragment;

    public MyFragmentRefreshCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onDone() {
        MyFragment.updateLoginState(this.fragment);
    }
}
