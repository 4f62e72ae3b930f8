/*
 * Login listener that calls MyFragment.refreshData on the stored fragment when onDone reports that
 * login has finished.
 */
package app.ui.callbacks;

import app.walking.account.OnLoginListener;

import com.bribeza.walking.fragment.MyFragment;

public class MyFragmentReloadCallback implements OnLoginListener {
    public final MyFragment fragment;

    public MyFragmentReloadCallback(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override
    public void onDone() {
        MyFragment.refreshData(this.fragment);
    }
}
