package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import local.imageserver.ImageServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Text to image: an empty prompt or one with a blocked word, typed on DashBoard's Generate tab,
 * starts nothing. (PromptResultTest walks a prompt from there to its result screen.)
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateFromPromptTest {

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

    private String history() {
        return app.getSharedPreferences("storedStrings", Context.MODE_PRIVATE).getString("myPref", "");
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

        assertNull(AppDriver.nextScreen(1000));
        assertEquals("", history());
    }
}
