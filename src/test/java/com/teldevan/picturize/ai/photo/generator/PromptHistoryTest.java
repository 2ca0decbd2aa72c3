/*
 * Exercises the history screen opened from the Generate tab, against a history seeded in the
 * "storedStrings" preferences as one "~"-joined string. The list shows the newest entry first, and
 * each delete rewrites the stored string. Copying a row puts it on the clipboard, finishes the
 * history screen and fills the prompt once DashBoard resumes. Clearing all empties the store and
 * shows the empty state. A second test taps one row's delete twice before the list updates and
 * expects only one entry removed.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.HistoryActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Prompt history: the Generate tab's history icon, the history list, deleting, picking and clearing entries. */
@RunWith(RobolectricTestRunner.class)
public class PromptHistoryTest {

    private static String row(RecyclerView list, int index) {
        // Reads the text of a row by its index among the list's laid-out children, which are the
        // visible rows rather than adapter positions.
        return ((TextView) list.getChildAt(index).findViewById(R.id.textSingle)).getText().toString();
    }

    @Test
    public void deletePickAndClearHistoryFromTheGenerateTab() {
        AppDriver.languageChosen();
        // As GenerateFragment stores it after three prompts: oldest first, "~"-joined.
        AppDriver.prefs("storedStrings").edit().putString("myPref", "~a red fox~a blue whale~a green frog").commit();

        AppDriver.launch();
        Intent toDashBoard = AppDriver.nextStarted(15000);
        assertEquals(DashBoard.class.getName(), toDashBoard.getComponent().getClassName());
        // A controller is used so the test can pause, stop and later resume DashBoard itself while
        // the history screen is in front.
        ActivityController<DashBoard> dashBoard = Robolectric.buildActivity(DashBoard.class, toDashBoard).setup();
        BottomNavigationView nav = dashBoard.get().findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_generate);
        AppDriver.idle(500);
        EditText prompt = dashBoard.get().findViewById(R.id.edit_text);

        dashBoard.get().findViewById(R.id.historyOpen).performClick();
        Activity history = AppDriver.follow(2000);
        assertEquals(HistoryActivity.class, history.getClass());
        // DashBoard is paused and stopped as the system would do when another screen covers it;
        // the restart and resume further down bring it back.
        dashBoard.pause().stop();
        RecyclerView list = history.findViewById(R.id.stringListView);
        AppDriver.idle(200);
        // Three seeded entries give three rows. The store keeps them oldest first, so finding "a
        // green frog" in row 0 shows the list is reversed.
        assertEquals(3, list.getChildCount());
        assertEquals("a green frog", row(list, 0));

        // Delete the newest entry: the row goes and the stored history shrinks.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        AppDriver.idle(500);
        assertEquals(2, list.getAdapter().getItemCount());
        // After "a green frog" is removed, the two remaining entries are stored with a trailing
        // "~" instead of the leading one the seed had, so the stored form changes shape once
        // rewritten.
        assertEquals("a red fox~a blue whale~", AppDriver.prefs("storedStrings").getString("myPref", null));
        // The rows shifted up; deleting the (now) first one again removes the right entry.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        AppDriver.idle(500);
        // With "a blue whale" gone only "a red fox~" is left, which shows the second delete hit
        // the new first row and not a stale position.
        assertEquals("a red fox~", AppDriver.prefs("storedStrings").getString("myPref", null));

        // Pick the remaining entry: back on Generate, the prompt field holds it.
        assertEquals("a red fox", row(list, 0));
        list.getChildAt(0).findViewById(R.id.copy).performClick();
        // Copy both finishes the history screen and sets the clipboard, checked next.
        assertTrue(history.isFinishing());
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a red fox", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        dashBoard.restart().resume();
        AppDriver.idle(200);
        // The prompt view captured earlier is still DashBoard's, since the screen was only stopped
        // and not rebuilt.
        assertEquals("a red fox", prompt.getText().toString());

        // Clear all: nothing stored, the empty state is shown.
        dashBoard.get().findViewById(R.id.historyOpen).performClick();
        Activity again = AppDriver.follow(2000);
        again.findViewById(R.id.clearAll).performClick();
        // Clear all leaves nothing stored, so the empty default is what comes back.
        assertEquals("", AppDriver.prefs("storedStrings").getString("myPref", ""));
        assertEquals(View.VISIBLE, again.findViewById(R.id.noDataTextView).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.stringListView).getVisibility());
    }

    @Test
    public void aQuickSecondTapOnDeleteRemovesNoOtherEntry() {
        AppDriver.languageChosen();
        AppDriver.prefs("storedStrings").edit().putString("myPref", "~a red fox~a blue whale~a green frog").commit();
        Activity dashBoard = AppDriver.generateTab();
        dashBoard.findViewById(R.id.historyOpen).performClick();
        Activity history = AppDriver.follow(2000);
        RecyclerView list = history.findViewById(R.id.stringListView);
        AppDriver.idle(200);

        View delete = list.getChildAt(0).findViewById(R.id.delete);
        // The same delete view is tapped twice before idling, and only one removal may take
        // effect. The count of 2 and the stored string must therefore match a single delete of "a
        // green frog".
        delete.performClick();
        delete.performClick();
        AppDriver.idle(500);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("a red fox~a blue whale~", AppDriver.prefs("storedStrings").getString("myPref", null));
    }
}
