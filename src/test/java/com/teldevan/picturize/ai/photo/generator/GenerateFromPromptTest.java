package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.notificationService.MyFirebaseMessagingService;
import java.util.Arrays;
import java.util.function.Supplier;
import local.imageserver.ImageServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J5: a prompt typed on DashBoard's Generate tab goes through the rewarded-ad dialog and the
 * processing screen to the image server (local stand-in); its push brings the image to the
 * result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateFromPromptTest {

    private static Object messagingService;

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putBoolean("langFirstTime", false).commit();
        ImageServer.start(app);
    }

    @After
    public void tearDown() {
        ImageServer.stop();
    }

    /** DashBoard (a later run: language already chosen) with its Generate tab open. */
    private static Activity generateTab() {
        AppDriver.launch();
        Activity dashBoard = AppDriver.follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        dashBoard.findViewById(R.id.navigation_generate).performClick();
        AppDriver.idle(500);
        return dashBoard;
    }

    /** Types the prompt and presses whichever generate button is shown (the keyboard swaps them). */
    private static void generate(Activity dashBoard, String prompt) {
        ((EditText) dashBoard.findViewById(R.id.edit_text)).setText(prompt);
        View button = dashBoard.findViewById(R.id.goto_generate_prompt);
        if (!button.isShown()) {
            button = dashBoard.findViewById(R.id.generateNow);
        }
        button.performClick();
        AppDriver.idle(100);
    }

    /**
     * Lets the app run until the value turns up, for up to the given real time (server, download
     * and push run on their own threads); null when it does not.
     */
    private static <T> T await(Supplier<T> value, long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        T found = value.get();
        while (found == null && System.currentTimeMillis() < end) {
            AppDriver.idle(50);
            found = value.get();
        }
        return found;
    }

    /** The next screen of this app that was started (system permission prompts are skipped). */
    private Intent nextScreen(long realMillis) {
        return await(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    return next;
                }
            }
            return null;
        }, realMillis);
    }

    private String history() {
        return app.getSharedPreferences("storedStrings", Context.MODE_PRIVATE).getString("myPref", "");
    }

    @Test
    public void promptGoesThroughRewardAdAndProcessingToResultShowingTheGeneratedImage() {
        Activity dashBoard = generateTab();
        String prompt = "a lighthouse on a cliff at dawn";
        generate(dashBoard, prompt);

        Dialog adDialog = ShadowDialog.getLatestDialog();
        assertNotNull("no rewarded-ad dialog", adDialog);
        adDialog.findViewById(R.id.cardWatchAds).performClick();
        AppDriver.idle(200);
        assertFalse(adDialog.isShowing());

        Intent processing = nextScreen(5000);
        assertNotNull("processing screen not opened", processing);
        assertEquals(PromptProcessing.class.getName(), processing.getComponent().getClassName());
        assertEquals(prompt, processing.getStringExtra("enterdPrompt"));
        assertTrue(Arrays.asList(history().split("~")).contains(prompt));
        Activity processingScreen = AppDriver.start(processing);

        // The server answers the request, renders the image and pushes its name; the system then
        // runs the app's messaging service for the push.
        Intent push = await(() -> shadowOf(app).getNextStartedService(), 20000);
        assertNotNull("no push arrived", push);
        assertEquals(MyFirebaseMessagingService.class.getName(), push.getComponent().getClassName());
        // Held like the system holds a running service, so its download can hand back the result.
        messagingService = Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        Intent resultIntent = nextScreen(20000);
        assertNotNull("result screen not opened", resultIntent);
        assertEquals(PromptResult.class.getName(), resultIntent.getComponent().getClassName());
        assertTrue(processingScreen.isFinishing());
        Activity result = AppDriver.start(resultIntent);

        Bitmap image = CommonMethods.instance.resultBitmap;
        assertNotNull(image);
        ImageView shown = result.findViewById(R.id.outputPromptImg);
        assertSame(image, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(prompt, ((TextView) result.findViewById(R.id.editTextRes)).getText().toString());
    }

    @Test
    public void emptyPromptOrBlockedWordStartsNothing() {
        Activity dashBoard = generateTab();
        EditText input = dashBoard.findViewById(R.id.edit_text);

        generate(dashBoard, "");
        assertEquals(dashBoard.getString(R.string.describe_scene), String.valueOf(input.getError()));
        assertNull(ShadowDialog.getLatestDialog());

        String word = RemoteValues.instance.blockedWords[0];
        generate(dashBoard, "a " + word.toUpperCase() + " scene");
        assertTrue(dashBoard.findViewById(R.id.errorMessage).isShown());
        assertNull(ShadowDialog.getLatestDialog());

        assertNull(nextScreen(1000));
        assertEquals("", history());
    }
}
