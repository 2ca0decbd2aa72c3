package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.notificationService.MyFirebaseMessagingService;
import java.time.Duration;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the launcher does and follows the screens it opens, under Robolectric;
 * also the waits, pushes and set-up that the tests share.
 */
public final class AppDriver {

    private static Object messagingService;

    private AppDriver() {
    }

    /** The launcher's intent for this package, started as a new task. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared. start then
        // fails at getComponent.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component. An implicit one throws
            // NullPointerException at getComponent.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, in that order.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper (and the work it waits for) run for up to the given time. */
    public static void idle(long millis) {
        // Looper time advances in 50 ms steps, rounded up: 120 gives 3 steps, or 150 ms. A value
        // of 0 runs none.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The short real sleep lets the server and download threads progress between
                // looper steps.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // This restores the interrupt flag and stops waiting early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits up to the given time for the app to start another activity; null when it does not. */
    public static Intent nextStarted(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        // With <=, there are millis/50 + 1 checks: 2000 gives 41, advancing the looper up to 2050
        // ms.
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

    /**
     * Lets the app run until the value turns up, for up to the given real time (server, download
     * and push run on their own threads); null when it does not.
     */
    public static <T> T await(Supplier<T> value, long realMillis) {
        // The limit is real time. Each round advances the looper 50 ms, but sleeps only 5 ms, so
        // looper time runs ahead of the clock.
        long end = System.currentTimeMillis() + realMillis;
        // The value is checked once before waiting, so a value already present returns without
        // idling, even when realMillis is 0.
        T found = value.get();
        while (found == null && System.currentTimeMillis() < end) {
            idle(50);
            found = value.get();
        }
        return found;
    }

    /** The next screen of this app that was started (system screens, the chooser and other apps are skipped). */
    public static Intent nextScreen(long realMillis) {
        Application app = RuntimeEnvironment.getApplication();
        return await(() -> {
            Intent next;
            // Every queued start is drained until one of this app turns up. Intents of other
            // packages, or with no component, are dropped for later calls too.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    return next;
                }
            }
            return null;
        }, realMillis);
    }

    /** Waits for the server's push and runs the app's messaging service for it, as the system does. */
    public static void deliverPush() {
        Application app = RuntimeEnvironment.getApplication();
        // The server has up to 20 s of real time to send the push.
        Intent push = await(() -> shadowOf(app).getNextStartedService(), 20000);
        assertNotNull("no push arrived", push);
        assertEquals(MyFirebaseMessagingService.class.getName(), push.getComponent().getClassName());
        // Held like the system holds a running service, so its download can hand back the result.
        messagingService = Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
    }

    /** Starts the result screen from its intent and checks that it shows the app's result image. */
    public static Activity resultScreen(Intent intent) {
        assertNotNull("result screen not opened", intent);
        assertEquals(PromptResult.class.getName(), intent.getComponent().getClassName());
        Activity result = start(intent);
        Bitmap image = CommonMethods.instance.resultBitmap;
        assertNotNull(image);
        // The very same Bitmap object must be on screen, not only an equal one.
        assertSame(image, ((BitmapDrawable) ((ImageView) result.findViewById(R.id.outputPromptImg)).getDrawable()).getBitmap());
        return result;
    }

    /** Measures and lays out the view at a 1080x1920 screen's size, so a list binds its rows. */
    public static void layout(View view) {
        // EXACTLY forces 1080x1920, whatever the view's layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The app's shared preferences of the given name. */
    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** A later run: the language was chosen before, so Splash goes on to DashBoard. */
    public static void languageChosen() {
        // commit writes synchronously, so the value is stored before the app reads it.
        prefs("language").edit().putBoolean("langFirstTime", false).commit();
    }

    /** DashBoard (a later run: language already chosen) with its Generate tab open. */
    public static Activity generateTab() {
        launch();
        Activity dashBoard = follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        dashBoard.findViewById(R.id.navigation_generate).performClick();
        idle(500);
        return dashBoard;
    }

    /** Types the prompt and presses whichever generate button is shown (the keyboard swaps them). */
    public static void generate(Activity dashBoard, String prompt) {
        ((EditText) dashBoard.findViewById(R.id.edit_text)).setText(prompt);
        View button = dashBoard.findViewById(R.id.goto_generate_prompt);
        // isShown also needs every ancestor visible, so a hidden parent also selects generateNow.
        if (!button.isShown()) {
            button = dashBoard.findViewById(R.id.generateNow);
        }
        button.performClick();
        // This lets the click's work on the main looper run before the caller goes on.
        idle(100);
    }
}
