/*
 * Drives the app from the splash screen into MainActivity, then checks the bottom-tab switching
 * and the exit on a second back press. Each test works on the activity objects directly: it reads
 * their fields, clicks their views and calls onKeyDown, then checks visibility, selection, toasts
 * and finishing state.
 */
package com.bribeza.walking;

import android.app.Activity;
import android.view.View;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.splash.SplashActivity;
import com.bribeza.walking.application.MyApplication;
import com.bribeza.walking.fragment.EventFragment;
import com.bribeza.walking.fragment.HomeFragment;
import com.bribeza.walking.fragment.MyFragment;
import com.bribeza.walking.fragment.PrizeFragment;

import org.junit.Test;

import app.util.UserPrefs;
import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void splashLogsInByDeviceAndOpensMainOnTheHomeTab() throws Exception {
        SplashActivity splash = Host.launch(SplashActivity.class, null);
        // Host.follow runs the looper for up to 15 seconds until the splash screen starts another
        // activity, ends the finished ones, and launches the new one.
        Activity next = Host.follow(15);

        assertTrue(next instanceof MainActivity);
        assertTrue(splash.isFinishing());
        MyApplication app = (MyApplication) splash.getApplication();
        assertTrue(app.isLoggedIn());
        // The device login keys the server's user by the id that UserPrefs returns, so the token
        // the server issued for that id must be the one the application holds.
        String imei = UserPrefs.getInstance(app).getUuid();
        assertEquals(server.usersByImei.get(imei).token, app.getUserInfo().getToken());
        // The stored user string must also contain that token, not just the in-memory UserInfo.
        assertTrue(UserPrefs.getInstance(app).getUser().contains(app.getUserInfo().getToken()));
        MainActivity main = (MainActivity) next;
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.homeButton.isSelected());
    }

    @Test
    public void theBottomTabsSwitchFragments() throws Exception {
        MainActivity main = main();

        // After each click, the tapped tab's fragment must be the only one that is added and not
        // hidden.
        click(main.eventLayout);
        assertShown(main, main.eventFragment);
        click(main.prizeLayout);
        assertShown(main, main.prizeFragment);
        click(main.myLayout);
        assertShown(main, main.myFragment);
        assertTrue(main.myTextView.isSelected());
        assertFalse(main.eventTextView.isSelected());
        click(main.homeLayout);
        assertShown(main, main.homeFragment);
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = main();

        // The first back press only warns with a toast, and the activity stays open.
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出APP", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // System.exit in the second press would end the test JVM. This security manager turns the
        // exit into an exception that carries the status. Its empty checkPermission allows
        // installing and later restoring the manager.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        } catch (SecurityException expected) {
            // Status 0 means the second press exits normally rather than with an error code.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The exit call throws, so this only holds if finish ran before exit was reached.
        assertTrue(main.isFinishing());
    }

    /**
     * The fragments are compared by identity. A fragment that is not one of the four therefore
     * expects all four to be hidden or not added.
     */
    static void assertShown(MainActivity main, android.support.v4.app.Fragment shown) {
        for (android.support.v4.app.Fragment f : new android.support.v4.app.Fragment[]{main.homeFragment, main.eventFragment, main.prizeFragment, main.myFragment}) {
            assertEquals(f == shown, f.isAdded() && !f.isHidden());
        }
    }
}
