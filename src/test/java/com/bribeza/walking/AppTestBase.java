package com.bribeza.walking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.splash.SplashActivity;
import com.bribeza.walking.application.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import app.net.http.client.HttpClient;
import e.q.a.dialog.LoadingDialog;
import host.Host;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts with the stand-in server and the app pointed at it, as the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer(0, "");
    }

    @After
    public void stopServer() throws Exception {
        Host.quiesce();
    }

    protected static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** The main screen as the app opens it from the splash, after its first requests were answered. */
    protected MainActivity main() throws Exception {
        Host.launch(SplashActivity.class, null);
        MainActivity main = (MainActivity) Host.follow(15);
        settle();
        return main;
    }

    /** Runs the app until no request is under way and the server has had no new one for a while. */
    protected void settle() throws Exception {
        // Work counts as pending while the HTTP client's pool has running or queued tasks, and
        // whenever the server's request count changes; either one restarts the quiet timer.
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) HttpClient.client.getThreadPool();
        // seen starts at -1, so the first check always counts as a change. The arrays have one
        // element so the anonymous Callable can update them.
        final int[] seen = {-1};
        final long[] quietSince = {System.nanoTime()};
        Host.settle(20, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int now = server.requests.size();
                if (now != seen[0] || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                    seen[0] = now;
                    quietSince[0] = System.nanoTime();
                }
                // Quiet means 300 ms (300_000_000 ns) with no change, so a reply that leads to a
                // new request within that time keeps the run going.
                return System.nanoTime() - quietSince[0] > 300_000_000L;
            }
        });
    }

    protected void click(View view) throws Exception {
        view.performClick();
        settle();
    }

    /** The activity the app started last, started as Android would. */
    protected Activity next() throws Exception {
        return Host.follow(5);
    }

    protected Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The newest dialog on screen that has the view. */
    protected static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The loop walks from newest to oldest, so the top dialog wins when two share the view.
        // getShownDialogs also lists dismissed dialogs, hence the isShowing check.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Whether a loading dialog is still on screen. */
    protected static boolean loadingShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    protected static String dialogText(int id) {
        Dialog dialog = dialogWith(id);
        // This returns null when no showing dialog has the view; the view must be a TextView or
        // the cast throws.
        return dialog == null ? null : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Pulls the list down (or up) far enough to refresh it, as a finger would. */
    @SuppressWarnings("unchecked")
    protected void pull(PullToRefreshListView list, boolean up) throws Exception {
        // The listener is read from the library's private field and called directly, skipping
        // touch handling. This fails if the field is renamed or holds another listener type.
        java.lang.reflect.Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        field.setAccessible(true);
        PullToRefreshBase.OnRefreshListener2<ListView> listener = (PullToRefreshBase.OnRefreshListener2<ListView>) field.get(list);
        if (up) {
            listener.onPullUpToRefresh(list);
        } else {
            listener.onPullDownToRefresh(list);
        }
        settle();
    }

    protected StandInServer.User user() {
        // This is the server's record for the logged-in user; it is null once that token is
        // removed from usersByToken.
        return server.usersByToken.get(app().getUserInfo().getToken());
    }
}
