package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.LanguageSelection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** J2 from Settings: the language row, a new language confirmed, DashBoard rebuilt in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageFromSettingsTest {

    @Test
    public void languageChosenInSettingsIsSavedAndRebuildsDashBoard() {
        RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE)
                .edit().putBoolean("langFirstTime", false).commit();
        AppDriver.launch();
        Intent toDashBoard = AppDriver.nextStarted(15000);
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
        assertEquals(View.VISIBLE, language.findViewById(R.id.backLanguage).getVisibility());

        language.findViewById(R.id.frenchLinear).performClick();
        language.findViewById(R.id.languageCheck).performClick();
        assertTrue(language.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());
        Intent result = shadowOf(language).getResultIntent();
        assertTrue(result.getBooleanExtra("language_changed", false));
        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE)
                .getString("chosen_language", null));

        shadowOf(first).receiveResult(request.intent, shadowOf(language).getResultCode(), result);
        AppDriver.idle(500);
        DashBoard rebuilt = dashBoard.get();
        assertNotSame(first, rebuilt);
        assertTrue(first.isDestroyed());
        assertEquals("fr", rebuilt.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Opened again, the stored language is the checked one, and confirming without a tap keeps it.
        ((BottomNavigationView) rebuilt.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        AppDriver.idle(500);
        rebuilt.findViewById(R.id.languageSettings).performClick();
        Activity again = AppDriver.start(shadowOf(rebuilt).getNextStartedActivityForResult().intent);
        assertTrue(((RadioButton) again.findViewById(R.id.french)).isChecked());
        again.findViewById(R.id.languageCheck).performClick();
        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE)
                .getString("chosen_language", null));
    }
}
