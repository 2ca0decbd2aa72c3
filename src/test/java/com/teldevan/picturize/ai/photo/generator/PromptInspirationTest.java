package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.teldevan.picturize.ai.photo.generator.activities.Feed;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Prompt inspiration: the Home grid shows the example prompts of Remote Config's promptData and a tap opens the
 * result screen with that prompt; the inspiration button opens Feed with feedJson's categories as
 * tabs, and a tap on one of Feed's examples puts its prompt into the Generate tab.
 * (stubs/remote-config.properties: promptData Fantasy 2 + Nature 1, feedJson Anime + Retro.)
 */
@RunWith(RobolectricTestRunner.class)
public class PromptInspirationTest {

    /**
     * The local image server's base path. The promptData example URLs in the stub config point
     * here.
     */
    private static final String EXAMPLES = "http://127.0.0.1:8089/images/examples/";

    /**
     * Titles are collected into a set because tab order is not checked. Each tab must use a custom
     * view, or getCustomView() returns null and this throws.
     */
    private static Set<String> tabTitles(TabLayout tabs) {
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        }
        return titles;
    }

    @Test
    public void homeExamplesOpenTheirPromptAndFeedShowsCategories() {
        AppDriver.languageChosen();
        AppDriver.launch();
        FragmentActivity dashBoard = (FragmentActivity) AppDriver.follow(15000);

        RecyclerView grid = dashBoard.findViewById(R.id.imageRecyclerView);
        // The grid's adapter is set only after the config arrives, so this polls every 100 ms for
        // up to 3 s before failing.
        for (int waited = 0; grid.getAdapter() == null && waited < 3000; waited += 100) {
            AppDriver.idle(100);
        }
        assertNotNull(grid.getAdapter());
        // Three examples, from Fantasy's 2 plus Nature's 1.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Without a layout pass no view holders exist, and findViewHolderForAdapterPosition
        // returns null.
        AppDriver.layout(grid);

        Map<String, String> expected = new HashMap<>();
        expected.put("A floating castle above the clouds at sunset", EXAMPLES + "castle.png");
        expected.put("A small green dragon reading a book", EXAMPLES + "dragon.png");
        expected.put("A misty pine forest in the early morning", EXAMPLES + "forest.png");
        // Each prompt is paired with its image URL in a map, so the check does not depend on the
        // grid's order.
        Map<String, String> opened = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent open = AppDriver.nextStarted(1000);
            assertEquals(PromptResult.class.getName(), open.getComponent().getClassName());
            assertEquals("homefragment", open.getStringExtra("from"));
            opened.put(open.getStringExtra("enterdPrompt"), open.getStringExtra("imageUrl"));
        }
        assertEquals(expected, opened);

        // Generate tab: the inspiration tabs come from feedJson, and the inspire button opens Feed.
        BottomNavigationView nav = dashBoard.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_generate);
        AppDriver.idle(500);
        Set<String> categories = new HashSet<>(Arrays.asList("Anime", "Retro"));
        assertEquals(categories, tabTitles(dashBoard.findViewById(R.id.tabLayout)));

        dashBoard.findViewById(R.id.inspireFeed).performClick();
        // Feed is started for a result, and that result is handed back by hand further down.
        ShadowActivity.IntentForResult forResult = shadowOf(dashBoard).getNextStartedActivityForResult();
        assertEquals(Feed.class.getName(), forResult.intent.getComponent().getClassName());
        Activity feed = AppDriver.start(forResult.intent);
        AppDriver.idle(500);
        TabLayout feedTabs = feed.findViewById(R.id.tabLayout);
        assertEquals(categories, tabTitles(feedTabs));
        // The selected tab's page is a grid of that category's examples.
        String shownCategory = ((TextView) feedTabs.getTabAt(feedTabs.getSelectedTabPosition()).getCustomView()
                .findViewById(R.id.tab_text)).getText().toString();
        RecyclerView feedGrid = feed.findViewById(R.id.recyclerView_common);
        // Which tab is selected first is not fixed, so the count follows it: Retro has 2 examples,
        // Anime has 1.
        assertEquals(shownCategory.equals("Retro") ? 2 : 1, feedGrid.getAdapter().getItemCount());
        assertFalse(feed.isFinishing());

        // A tap on an example closes Feed and puts its prompt into the Generate tab's prompt field.
        AppDriver.layout(feedGrid);
        feedGrid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(feed.isFinishing());
        // Robolectric does not deliver activity results by itself. Feed's result code and intent
        // are passed to DashBoard here, and DashBoard then fills the prompt field.
        shadowOf(dashBoard).receiveResult(forResult.intent, shadowOf(feed).getResultCode(), shadowOf(feed).getResultIntent());
        String prompt = shownCategory.equals("Retro") ? "A retro car on a neon street" : "An anime girl under cherry blossoms";
        assertEquals(prompt, ((EditText) dashBoard.findViewById(R.id.edit_text)).getText().toString());
    }
}
