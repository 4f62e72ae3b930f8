package host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.today.step.lib.TodayStepService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric, shared by the launcher and the tests: the stand-in server
 * and the setting that points the app at it, the step service binding, the permissions a user
 * grants, running the main looper while the app waits on the server, and starting the activity
 * the app asked for.
 */
public class Host {
    public static StandInServer server;

    public static StandInServer startServer(int isWap, String wap) throws Exception {
        server = new StandInServer(isWap, wap).start();
        System.setProperty("walking.server", server.base());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class),
                Robolectric.setupService(TodayStepService.class).onBind(new Intent()));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACTIVITY_RECOGNITION);
        return server;
    }

    /**
     * Runs the main looper, its clock keeping pace with real time, for at most the given seconds,
     * until the condition holds.
     */
    public static boolean settle(double seconds, Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.call()) {
                return true;
            }
            if (System.nanoTime() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the app to start an activity, and starts it as Android would. */
    public static Activity follow(double seconds) throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = new Intent[1];
        settle(seconds, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(app).getNextStartedActivity();
                return next[0] != null;
            }
        });
        if (next[0] == null) {
            return null;
        }
        Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }
}
