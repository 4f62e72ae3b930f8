package host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.content.Intent;
import android.os.Looper;

import com.bribeza.walking.activity.main.MainActivity;
import com.bribeza.walking.activity.real.RealActivity;
import com.bribeza.walking.application.MyApplication;
import com.bumptech.glide.Glide;
import com.today.step.lib.TodayStepService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import app.model.UserInfo;
import app.net.http.client.HttpClient;
import app.register.PushAgent;
import app.register.MessageQueue;
import app.register.PushManager;
import app.register.TrackingManager;
import app.util.UserPrefs;
import e.q.a.dialog.LoadingDialog;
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
    /** Steps the step sensor has counted since the device started. */
    public static int sensorSteps;

    public static StandInServer startServer(int isWap, String wap) throws Exception {
        newProcess();
        started.clear();
        server = new StandInServer(isWap, wap).start();
        System.setProperty("walking.server", server.base());
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TodayStepService.class),
                Robolectric.setupService(TodayStepService.class).onBind(new Intent()));
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // A step sensor reports its count as soon as it is listened to.
        sensorSteps = 0;
        walk(0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACTIVITY_RECOGNITION);
        return server;
    }

    /**
     * A new run of the app starts with its process-wide singletons unset, as a new Android
     * process would; Robolectric keeps them from one test to the next.
     */
    static void newProcess() throws Exception {
        HttpClient.client.cancelAllRequests(true);
        UserPrefs.instance = null;
        LoadingDialog.instance = null;
        PushAgent.instance = null;
        PushManager.instance = null;
        TrackingManager.instance = null;
        TrackingManager.registerTracking = false;
        MessageQueue.instance = null;
        MainActivity.isForeground = false;
        RealActivity.isForeground = false;
        reset(Glide.class, "instance", null);
        reset(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // The application starts again on the reset singletons (Robolectric started it on the old ones).
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.userInfo = new UserInfo();
        app.token = null;
        app.unregisterActivityLifecycleCallbacks(app);
        app.onCreate();
    }

    static void reset(Class<?> owner, String name, Object value) throws Exception {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Lets the requests under way, and those they lead to, finish, so that none is answered in
     * the next run. The server stays up for answers still on their way.
     */
    public static void quiesce() throws Exception {
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) HttpClient.client.getThreadPool();
        final long[] idleSince = {System.nanoTime()};
        settle(20, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (pool.getActiveCount() > 0 || pool.getQueue().size() > 0) {
                    idleSince[0] = System.nanoTime();
                }
                return System.nanoTime() - idleSince[0] > 500_000_000L;
            }
        });
    }

    /** The user walks: the step sensor reports its new count. */
    public static void walk(int steps) {
        sensorSteps += steps;
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER))
                .setValues(new float[]{sensorSteps})
                .build();
        shadowOf(sensors).sendSensorEventToListeners(event);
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

    /** The activities started so far, to be ended as Android ends them once they finish. */
    public static final java.util.List<ActivityController<? extends Activity>> started = new java.util.ArrayList<ActivityController<? extends Activity>>();

    /** Starts an activity as Android would. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Ends the activities that finished, as Android would. */
    public static void endFinished() {
        for (java.util.Iterator<ActivityController<? extends Activity>> it = started.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                it.remove();
            }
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
                // Intents for the system's own screens (such as the permission dialog) are not the app's.
                while (next[0] != null && next[0].getComponent() == null) {
                    next[0] = shadowOf(app).getNextStartedActivity();
                }
                return next[0] != null;
            }
        });
        if (next[0] == null) {
            return null;
        }
        endFinished();
        Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return launch(cls, next[0]);
    }
}
