/*
 * Walks a language change from DashBoard's Settings tab. The language row starts LanguageSelection
 * for a result; picking German and confirming stores "de" and returns language_changed. Feeding
 * that result back makes the controller hold a new DashBoard configured for German, while the
 * first one is destroyed. The test then reopens the picker to check the stored choice is
 * preselected and survives a confirm with no tap. Finally it fires the alarm Splash scheduled and
 * checks that the reminder notification text is German.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.LanguageSelection;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Language choice from Settings: the language row, German confirmed, DashBoard rebuilt in German
 * (tab titles, Settings rows) and the daily reminder posted afterwards in German too.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageFromSettingsTest {

    @Test
    public void languageChosenInSettingsIsSavedAndRebuildsDashBoard() {
        AppDriver.languageChosen();
        // The splash reference is kept so its alarm manager can be reached at the end of the test.
        Activity splash = AppDriver.launch();
        Intent toDashBoard = AppDriver.nextStarted(15000);
        // DashBoard is built through a controller, so dashBoard.get() later returns whichever
        // instance the controller holds after a recreate.
        ActivityController<DashBoard> dashBoard = Robolectric.buildActivity(DashBoard.class, toDashBoard).setup();
        DashBoard first = dashBoard.get();
        BottomNavigationView nav = first.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_settings);
        AppDriver.idle(500);

        first.findViewById(R.id.languageSettings).performClick();
        ShadowActivity.IntentForResult request = shadowOf(first).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(LanguageSelection.class.getName(), request.intent.getComponent().getClassName());
        Activity language = AppDriver.start(request.intent);
        // Opened from Settings, the picker shows its back button.
        assertEquals(View.VISIBLE, language.findViewById(R.id.backLanguage).getVisibility());

        language.findViewById(R.id.germanLinear).performClick();
        // germanLinear only selects the language; languageCheck confirms it and finishes with the
        // result checked below.
        language.findViewById(R.id.languageCheck).performClick();
        assertTrue(language.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());
        Intent result = shadowOf(language).getResultIntent();
        assertTrue(result.getBooleanExtra("language_changed", false));
        assertEquals("de", RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE)
                .getString("chosen_language", null));

        // Passing the picker's result back to the first DashBoard is the step that leads to the
        // rebuild checked next.
        shadowOf(first).receiveResult(request.intent, shadowOf(language).getResultCode(), result);
        AppDriver.idle(500);
        DashBoard rebuilt = dashBoard.get();
        // The controller now holds a different DashBoard and the old one is destroyed, so the
        // change was applied by recreating the activity.
        assertNotSame(first, rebuilt);
        assertTrue(first.isDestroyed());
        // The first locale of the rebuilt screen's configuration must be German.
        assertEquals("de", rebuilt.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The texts come from values-de, written out here so a broken lookup fails.
        BottomNavigationView rebuiltNav = rebuilt.findViewById(R.id.bottom_navigation);
        assertEquals("Start", rebuiltNav.getMenu().findItem(R.id.navigation_home_main).getTitle().toString());
        assertEquals("Gespeichert", rebuiltNav.getMenu().findItem(R.id.navigation_saved).getTitle().toString());
        assertEquals("Einstellungen", rebuiltNav.getMenu().findItem(R.id.navigation_settings).getTitle().toString());

        // Opened again, the stored language is the checked one, and confirming without a tap keeps it.
        rebuiltNav.setSelectedItemId(R.id.navigation_settings);
        AppDriver.idle(500);
        assertEquals("Sprache", ((TextView) rebuilt.findViewById(R.id.languageTextS)).getText().toString());
        assertEquals("Bewerte uns", ((TextView) rebuilt.findViewById(R.id.rateUsTextS)).getText().toString());
        rebuilt.findViewById(R.id.languageSettings).performClick();
        // The picker is started from the rebuilt DashBoard's queued request, not from the first,
        // destroyed instance.
        Activity again = AppDriver.start(shadowOf(rebuilt).getNextStartedActivityForResult().intent);
        assertTrue(((RadioButton) again.findViewById(R.id.german)).isChecked());
        again.findViewById(R.id.languageCheck).performClick();
        assertEquals("de", RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE)
                .getString("chosen_language", null));

        // The daily reminder that Splash scheduled goes off now and speaks German.
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) splash.getSystemService(Context.ALARM_SERVICE);
        // The alarm scheduled at launch is still pending. It is fired only after the change, so
        // the notification is built with the new language.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        shadowOf(alarms).fireAlarm(alarm);
        AppDriver.idle(100);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        View shown = shadowOf(manager).getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app));
        // Both the fixed tap label and one of the five German reminder lines must appear in the
        // inflated view.
        assertEquals("Zum Öffnen tippen", ((TextView) shown.findViewById(R.id.click_to_open)).getText().toString());
        assertTrue(Arrays.asList(
                "Verwandle deine Ideen in Sekunden in beeindruckende Bilder.",
                "Dein nächstes Meisterwerk ist nur einen Prompt entfernt. Leg los!",
                "Probiere heute einen neuen Kunststil aus: Anime, Neon, Retro und mehr.",
                "Beschreibe irgendetwas und sieh zu, wie die KI es für dich malt.",
                "Neue Inspiration wartet auf dich. Erstelle jetzt ein neues Bild!")
                .contains(((TextView) shown.findViewById(R.id.disscription)).getText().toString()));
    }
}
