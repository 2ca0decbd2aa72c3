package com.teldevan.picturize.ai.photo.generator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app the way the launcher does and follows the screens it opens, under Robolectric. */
public final class AppDriver {

    private AppDriver() {
    }

    /** The launcher's intent for this package, started as a new task. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper (and the work it waits for) run for up to the given time. */
    public static void idle(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits up to the given time for the app to start another activity; null when it does not. */
    public static Intent nextStarted(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        for (long waited = 0; waited <= millis; waited += 50) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(50);
        }
        return null;
    }

    /** Waits for the next screen the app opens and starts it. */
    public static Activity follow(long millis) {
        Intent next = nextStarted(millis);
        if (next == null) {
            throw new AssertionError("no screen was opened within " + millis + " ms");
        }
        return start(next);
    }
}
