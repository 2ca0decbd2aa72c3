/*
 * Checks that DashBoard's Generate tab refuses two prompts before any job starts. An empty prompt
 * sets the input's error to the describe_scene text. A prompt holding a blocked word in upper case
 * shows the errorMessage view. In both cases no dialog appears, no next screen starts and the
 * stored history stays empty.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Text to image: an empty prompt or one with a blocked word, typed on DashBoard's Generate tab,
 * starts nothing. (PromptResultTest walks a prompt from there to its result screen.)
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateFromPromptTest extends WithImageServer {

    private String history() {
        // Reads the stored prompt history with an empty default, so a history never written
        // compares equal to an empty string.
        return app.getSharedPreferences("storedStrings", Context.MODE_PRIVATE).getString("myPref", "");
    }

    @Test
    public void emptyPromptOrBlockedWordStartsNothing() {
        Activity dashBoard = AppDriver.generateTab();
        EditText input = dashBoard.findViewById(R.id.edit_text);

        AppDriver.generate(dashBoard, "");
        assertEquals(dashBoard.getString(R.string.describe_scene), String.valueOf(input.getError()));
        assertNull(ShadowDialog.getLatestDialog());

        String word = RemoteValues.instance.blockedWords[0];
        // The blocked word is upper-cased and placed inside a sentence, so this passes only if the
        // check ignores case and finds the word within longer text.
        AppDriver.generate(dashBoard, "a " + word.toUpperCase() + " scene");
        assertTrue(dashBoard.findViewById(R.id.errorMessage).isShown());
        assertNull(ShadowDialog.getLatestDialog());

        assertNull(AppDriver.nextScreen(1000));
        assertEquals("", history());
    }
}
