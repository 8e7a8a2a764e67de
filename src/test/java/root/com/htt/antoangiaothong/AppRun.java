package root.com.htt.antoangiaothong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app in a test as Android does: the launcher activity from the manifest, the loading
 * delays, the database listeners and the presenters' background tasks.
 */
public final class AppRun {
    private final PausedExecutorService mBackground = new PausedExecutorService();
    private final Map<Activity, ActivityController<? extends Activity>> mControllers = new HashMap<>();

    public AppRun() {
        ShadowPausedAsyncTask.overrideExecutor(mBackground);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public Activity startLauncher() throws ClassNotFoundException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch));
    }

    /** Starts the activity that the app asked for last, as Android would. */
    public <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(Robolectric.buildActivity(type, next));
    }

    private <T extends Activity> T start(ActivityController<T> controller) {
        T activity = controller.setup().get();
        mControllers.put(activity, controller);
        settle();
        return activity;
    }

    /** Builds the activity again from its saved state, as a rotation does. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        ActivityController<? extends Activity> controller = mControllers.remove(activity);
        T rebuilt = (T) controller.recreate().get();
        mControllers.put(rebuilt, controller);
        settle();
        return rebuilt;
    }

    public void destroy(Activity activity) {
        mControllers.remove(activity).pause().stop().destroy();
    }

    /** Runs the background work that is waiting, and only that; returns how many tasks ran. */
    public int runBackground() {
        return mBackground.runAll();
    }

    public void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            mBackground.runAll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
