/*
 * Checks the Generate tab's microphone flow with the app language stored as "de". The first tap,
 * without RECORD_AUDIO, only requests that permission. After the grant, the next tap starts a
 * free-form speech recognizer in German. A recognizer result with two candidates puts the first
 * one into the prompt field.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Voice prompt: the Generate tab's mic asks for the microphone, then starts speech recognition in
 * the app's language (German here); the top result becomes the prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class DictatePromptTest {

    @Test
    public void micAsksForMicrophoneThenPutsTopSpeechResultIntoPrompt() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.languageChosen();
        // commit writes synchronously, so the language is stored before generateTab opens the
        // screens that read it.
        app.getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE).edit().putString("chosen_language", "de").commit();
        Activity dashBoard = AppDriver.generateTab();
        ShadowActivity shadow = shadowOf(dashBoard);
        // Empties the queue of activities started for result, so the later assertNull and the
        // recognizer lookup see only what the mic taps start.
        while (shadow.getNextStartedActivityForResult() != null) {
            // Drops what the screens started before the tap.
        }

        // Without the grant the tap only asks for it.
        dashBoard.findViewById(R.id.mic_icon).performClick();
        AppDriver.idle(100);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        // Nothing may be started for result while the permission is missing.
        assertNull(shadow.getNextStartedActivityForResult());

        // Granted: the next tap starts the recognizer.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        dashBoard.findViewById(R.id.mic_icon).performClick();
        AppDriver.idle(100);
        ShadowActivity.IntentForResult speech = shadow.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                speech.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        // The recognizer language must be the stored choice "de".
        assertEquals("de", speech.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("ein roter Fuchs im Schnee", "ein roter Fuchs im Schnee bei Nacht")));
        // The result is delivered against the same intent that was started, so the activity
        // receives it for the request it made.
        shadow.receiveResult(speech.intent, Activity.RESULT_OK, heard);
        AppDriver.idle(100);
        // Of the two candidates only the first is written into the field, so the longer
        // alternative is ignored.
        assertEquals("ein roter Fuchs im Schnee", ((EditText) dashBoard.findViewById(R.id.edit_text)).getText().toString());
    }
}
