package com.teldevan.picturize.ai.photo.generator;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import local.imageserver.ImageServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the app from its launcher intent under Robolectric and prints
 * each screen it goes through on a first run (a language picked and confirmed, onboarding through
 * to Go), then opens each DashBoard tab. Not a test; surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * An empty what prints only the class name, e.g. "screen: DashBoard".
     */
    private static void print(Activity activity, String what) {
        System.out.println("screen: " + activity.getClass().getSimpleName() + (what.isEmpty() ? "" : " - " + what));
    }

    @Test
    public void start() {
        // The app's image server stand-in runs first, as the real server would.
        ImageServer.start(RuntimeEnvironment.getApplication());
        Activity splash = AppDriver.launch();
        print(splash, "launcher activity");

        // follow fails unless the launcher screen opens another within 15 s.
        Activity language = AppDriver.follow(15000);
        print(language, "from=" + language.getIntent().getStringExtra("from"));
        // A language must be picked before the check confirms it.
        language.findViewById(R.id.englishLinear).performClick();
        language.findViewById(R.id.languageCheck).performClick();
        print(language, "English picked and confirmed");

        Activity onboarding = AppDriver.follow(2000);
        // Three presses cover the onboarding pages. The third should open DashBoard, which follow
        // picks up.
        for (int page = 1; page <= 3; page++) {
            android.widget.TextView next = onboarding.findViewById(R.id.nextBtn);
            print(onboarding, "page " + page + ", button \"" + next.getText() + "\"");
            next.performClick();
            // A full second per page lets the page change settle before the next press.
            AppDriver.idle(1000);
        }

        FragmentActivity dashBoard = (FragmentActivity) AppDriver.follow(2000);
        print(dashBoard, "from=" + dashBoard.getIntent().getStringExtra("from"));
        BottomNavigationView nav = dashBoard.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            // Setting the selected id behaves like a tap on that item, so the tab's listener swaps
            // the fragment.
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            AppDriver.idle(500);
            // If a tab leaves the container empty, shown is null and the print below throws.
            Fragment shown = dashBoard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            print(dashBoard, "tab \"" + nav.getMenu().getItem(i).getTitle() + "\" shows " + shown.getClass().getSimpleName());
        }
        ImageServer.stop();
    }
}
