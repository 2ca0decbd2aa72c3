package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.LanguageSelection;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;
import com.teldevan.picturize.ai.photo.generator.fragments.GenerateFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.HeadShotFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.HomeFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.SavedFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.SettingsFragment;
import com.teldevan.picturize.ai.photo.generator.onboarding.OnBoardingActivity;
import com.teldevan.picturize.ai.photo.generator.onboarding.domain.OnBoardingPrefManager;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start of the app: Splash, language choice, onboarding, DashBoard and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void firstRunGoesFromSplashToLanguageChoiceThatIsSavedAppliedAndLeadsToOnboarding() {
        Activity splash = AppDriver.launch();
        assertTrue(splash instanceof Splash);
        Activity language = AppDriver.follow(15000);
        assertEquals(LanguageSelection.class, language.getClass());
        assertEquals("Splash", language.getIntent().getStringExtra("from"));
        language.findViewById(R.id.germanLinear).performClick();
        language.findViewById(R.id.languageCheck).performClick();

        assertEquals("de", AppDriver.prefs("my_shared_pref").getString("chosen_language", null));
        assertFalse(AppDriver.prefs("language").getBoolean("langFirstTime", true));
        assertEquals("de", Locale.getDefault().getLanguage());
        Activity onboarding = AppDriver.follow(2000);
        assertEquals(OnBoardingActivity.class, onboarding.getClass());
        assertEquals("de", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void onboardingGoLeadsToDashBoard() {
        AppDriver.launch();
        AppDriver.follow(15000).findViewById(R.id.languageCheck).performClick();
        Activity onboarding = AppDriver.follow(2000);
        for (int page = 0; page < 3; page++) {
            onboarding.findViewById(R.id.nextBtn).performClick();
            AppDriver.idle(1000);
        }
        Activity dashBoard = AppDriver.follow(2000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        assertEquals("tutorial", dashBoard.getIntent().getStringExtra("from"));
        assertTrue(onboarding.isFinishing());
        assertFalse(new OnBoardingPrefManager(onboarding).isFirstTimeLaunch());
    }

    @Test
    public void laterRunGoesStraightToDashBoardWithItsTabs() {
        AppDriver.languageChosen();
        AppDriver.launch();
        FragmentActivity dashBoard = (FragmentActivity) AppDriver.follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        assertEquals("Splash", dashBoard.getIntent().getStringExtra("from"));

        BottomNavigationView nav = dashBoard.findViewById(R.id.bottom_navigation);
        int[] tabs = {R.id.navigation_home_main, R.id.navigation_generate, R.id.navigation_headshot,
                R.id.navigation_saved, R.id.navigation_settings};
        Class<?>[] fragments = {HomeFragment.class, GenerateFragment.class, HeadShotFragment.class,
                SavedFragment.class, SettingsFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            AppDriver.idle(500);
            Fragment shown = dashBoard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertEquals(fragments[i], shown.getClass());
            assertTrue(shown.getView() != null && shown.getView().isShown());
        }
    }
}
