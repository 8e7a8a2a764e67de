package root.com.htt.antoangiaothong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app in a test as Android does: the launcher activity from the manifest, the loading
 * delays, the database listeners and the presenters' background tasks.
 */
public final class AppRun {
    private final PausedExecutorService mBackground = new PausedExecutorService();

    public AppRun() {
        ShadowPausedAsyncTask.overrideExecutor(mBackground);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public Activity startLauncher() throws ClassNotFoundException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity that the app asked for last, as Android would. */
    public <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        T activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    public void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            mBackground.runAll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
