/*
 * Drives the app from launch through the Settings tab to AI avatars, selects the tab whose label
 * matches a category, taps that tab's first template and checks that the intent goes to
 * HeadshotProcessing. startJob then starts that screen and waits for the dialog that carries a
 * notify button, which shows once the server has taken the job. Both tests share these steps. The
 * first checks the template's extras and that a delivered push ends on the result screen. The
 * second points the avatar download at a path with no image and expects AbortedActivity.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.teldevan.picturize.ai.photo.generator.activities.AIAvatars;
import com.teldevan.picturize.ai.photo.generator.activities.AbortedActivity;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.HeadshotProcessing;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * AI avatars: Settings tab, "AI avatars", a template of a category tab: its parameters go to the
 * avatar endpoint of the image server (local stand-in), whose push brings the avatar to the result
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AiAvatarsTest extends WithImageServer {

    /**
     * From the app's start: Settings tab, "AI avatars" row, the tab of the category, a tap on its
     * first template. Returns the processing screen's intent.
     */
    static Intent tapAvatarTemplate(String category) {
        AppDriver.launch();
        // Splash must lead straight to DashBoard within 15 s; if another screen opens first, the
        // class assertion fails.
        Activity dashBoard = AppDriver.follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        ((BottomNavigationView) dashBoard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_settings);
        AppDriver.idle(500);
        dashBoard.findViewById(R.id.avatarSettings).performClick();

        Intent avatarsIntent = AppDriver.nextScreen(2000);
        assertNotNull("AI avatars not opened", avatarsIntent);
        assertEquals(AIAvatars.class.getName(), avatarsIntent.getComponent().getClassName());
        // Opening AI avatars finishes DashBoard, so the avatars screen is built fresh from its
        // intent.
        assertTrue(dashBoard.isFinishing());
        Activity avatars = AppDriver.start(avatarsIntent);
        AppDriver.idle(500);

        TabLayout tabs = avatars.findViewById(R.id.tabLayout);
        // Stays -1 when no label matches; the loop does not break, so if two labels matched, the
        // last one would win.
        int position = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            if (category.contentEquals(label.getText())) {
                position = i;
            }
        }
        // Exactly two tabs are expected. If the category is absent, the next assert names it
        // instead of failing on getTabAt(-1).
        assertEquals("tabs: one per category of avatarsJson", 2, tabs.getTabCount());
        assertTrue("no tab " + category, position >= 0);
        // The idle after select lets ViewPager2 create the page's fragment; without it,
        // findFragmentByTag can return null.
        tabs.getTabAt(position).select();
        AppDriver.idle(500);

        // ViewPager2's FragmentStateAdapter tags the page of position i "f" + i.
        Fragment page = ((FragmentActivity) avatars).getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(page);
        RecyclerView grid = page.requireView().findViewById(R.id.recyclerView_common);
        // Null until the grid has bound its first row, which the assert reports as an empty grid.
        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        assertNotNull("template grid is empty", first);
        first.itemView.performClick();

        // nextScreen skips intents for other packages, so only the app's own next screen is
        // checked.
        Intent processing = AppDriver.nextScreen(2000);
        assertNotNull("processing screen not opened", processing);
        assertEquals(HeadshotProcessing.class.getName(), processing.getComponent().getClassName());
        return processing;
    }

    /** Starts the processing screen and returns its wait-or-notify dialog once the server took the job. */
    static Dialog startJob(Intent processing) {
        Activity processingScreen = AppDriver.start(processing);
        // Only a showing dialog that contains notifyBtn counts; any other latest dialog is passed
        // over until 20 s of real time have gone by.
        Dialog dialog = AppDriver.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.notifyBtn) != null ? latest : null;
        }, 20000);
        assertNotNull("server did not take the job", dialog);
        // The processing screen must still be open while the job runs.
        assertFalse(processingScreen.isFinishing());
        return dialog;
    }

    @Test
    public void avatarTemplateGoesThroughProcessingToResultShowingTheServersAvatar() {
        // The extras checked below are those of the first template in the "Comic" tab, e.g. 25
        // steps and seed 7.
        Intent processing = tapAvatarTemplate("Comic");
        assertEquals("AiAvatars", processing.getStringExtra("fromOption"));
        assertEquals("http://127.0.0.1:8089/images/examples/hero.png", processing.getStringExtra("imageUrl"));
        assertEquals("http://127.0.0.1:8089/images/examples/hero_input.png", processing.getStringExtra("inputImageUrl"));
        assertEquals("a comic book superhero on a rooftop", processing.getStringExtra("prompt"));
        assertEquals("Comic book", processing.getStringExtra("style_name"));
        // The strengths are double extras, so they are compared with a 1e-9 tolerance, and a
        // missing extra reads as the default 0.
        assertEquals(0.7, processing.getDoubleExtra("identitynet_strength_ratio", 0), 1e-9);
        assertEquals(0.6, processing.getDoubleExtra("adapter_strength_ratio", 0), 1e-9);
        assertEquals(25, processing.getIntExtra("num_steps", 0));
        assertEquals(7, processing.getIntExtra("seed", 0));

        Dialog waitOrNotify = startJob(processing);
        // Read from the static field before the push, so the test can later check that this screen
        // finished.
        Activity processingScreen = HeadshotProcessing.processingInstace;
        // Choosing Wait closes the dialog and leaves the screen waiting for the push.
        waitOrNotify.findViewById(R.id.waitBtn).performClick();
        assertFalse(waitOrNotify.isShowing());

        // Waits up to 20 s for the service intent and runs the messaging service, which downloads
        // the avatar.
        AppDriver.deliverPush();

        // resultScreen asserts a PromptResult intent and that its image view holds the same bitmap
        // as CommonMethods.instance.resultBitmap.
        AppDriver.resultScreen(AppDriver.nextScreen(20000));
        assertTrue(processingScreen.isFinishing());
    }

    @Test
    public void anAvatarThatCannotBeDownloadedEndsOnTheAbortedScreen() {
        Dialog waitOrNotify = startJob(tapAvatarTemplate("Comic"));
        Activity processingScreen = HeadshotProcessing.processingInstace;
        waitOrNotify.findViewById(R.id.waitBtn).performClick();
        // The finished avatar is looked for where the server has no image.
        RemoteValues.instance.avatarImageBaseUrl += "missing/";

        AppDriver.deliverPush();

        Intent aborted = AppDriver.nextScreen(20000);
        // Null here means no screen opened within 20 s.
        assertNotNull("the processing screen kept waiting", aborted);
        assertEquals(AbortedActivity.class.getName(), aborted.getComponent().getClassName());
        assertTrue(processingScreen.isFinishing());
    }
}
