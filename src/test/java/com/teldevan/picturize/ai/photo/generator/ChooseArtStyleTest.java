/*
 * Checks that a style picked in the Generate tab's 22-card strip, or in the ArtStyle grid, becomes
 * the stored choice, and that strip and grid highlight the same card. Done in the grid carries the
 * choice back, while Back leaves the earlier one in place. DashBoard and ArtStyle are driven
 * through ActivityControllers, which pause, stop and restart them in the order the system uses.
 * This makes DashBoard's return path run as it would on a device. The highlight is read from each
 * card title's colour: purple means selected.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.teldevan.picturize.ai.photo.generator.activities.ArtStyle;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Art style: a style picked in the Generate tab's strip or in "see all" (ArtStyle) is the one the
 * generate request carries (CommonMethods.selectedStyleName/selectedStylePosition) and the one the
 * strip shows as selected on return; Back from "see all" keeps the earlier choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseArtStyleTest {

    /**
     * Layout comes first so the row at position is bound; otherwise
     * findViewHolderForAdapterPosition returns null and the click throws.
     */
    private static void click(RecyclerView grid, int position) {
        AppDriver.layout(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.idle(100);
    }

    /** Positions of the laid-out cards whose title shows the "selected" colour. */
    private static List<Integer> shownSelected(RecyclerView grid) {
        // Only cards laid out within the 1080x1920 area are inspected, so an empty list means no
        // visible card is highlighted.
        AppDriver.layout(grid);
        int purple = ContextCompat.getColor(grid.getContext(), R.color.purple);
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            if (((TextView) card.findViewById(R.id.textView)).getCurrentTextColor() == purple) {
                // Maps the child back to its adapter position, since a child's index and its
                // adapter position can differ.
                selected.add(grid.getChildAdapterPosition(card));
            }
        }
        return selected;
    }

    /** Opens "see all" from the strip while DashBoard goes to the background, as the system does. */
    private static ActivityController<ArtStyle> seeAll(ActivityController<DashBoard> dashBoard) {
        dashBoard.get().findViewById(R.id.goto_art).performClick();
        // Robolectric only records the started intent, so ArtStyle is built here from that intent.
        Intent open = AppDriver.nextStarted(1000);
        assertEquals(ArtStyle.class.getName(), open.getComponent().getClassName());
        // Pausing DashBoard before ArtStyle is created and stopping it afterwards follows the
        // order the system uses when one screen covers another.
        dashBoard.pause();
        ActivityController<ArtStyle> artStyle = Robolectric.buildActivity(ArtStyle.class, open).setup();
        dashBoard.stop();
        return artStyle;
    }

    /** ArtStyle has finished: DashBoard comes back to the front. */
    private static void backTo(ActivityController<DashBoard> dashBoard, ActivityController<ArtStyle> artStyle) {
        // Both Done and Back must finish ArtStyle, or the return fails.
        assertTrue(artStyle.get().isFinishing());
        artStyle.pause();
        // restart then resume runs DashBoard's return path, where the strip has to show the
        // current choice.
        dashBoard.restart().resume();
        // ArtStyle is stopped and destroyed only after DashBoard resumes, as the system orders it.
        artStyle.stop().destroy();
        AppDriver.idle(100);
    }

    private static void assertChosen(String name, int position) {
        assertEquals(name, CommonMethods.instance.selectedStyleName);
        assertEquals(position, CommonMethods.instance.selectedStylePosition);
    }

    @Test
    public void styleFromStripOrSeeAllIsCarriedAndShownAndBackKeepsIt() {
        AppDriver.languageChosen();
        AppDriver.launch();
        Intent dashIntent = AppDriver.nextStarted(15000);
        assertEquals(DashBoard.class.getName(), dashIntent.getComponent().getClassName());
        // Built as a controller rather than through AppDriver.follow, so it can be paused, stopped
        // and restarted later.
        ActivityController<DashBoard> dashBoard = Robolectric.buildActivity(DashBoard.class, dashIntent).setup();
        dashBoard.get().findViewById(R.id.navigation_generate).performClick();
        AppDriver.idle(500);

        RecyclerView strip = dashBoard.get().findViewById(R.id.artCylce);
        assertEquals(22, strip.getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), shownSelected(strip));
        // On a fresh run, nothing is chosen: the name is null and the position is -1.
        assertChosen(null, -1);

        // In the strip.
        click(strip, 2);
        // Card 2 of the strip is "Fantasy"; one tap stores both its name and its position.
        assertChosen("Fantasy", 2);
        assertEquals(Collections.singletonList(2), shownSelected(strip));

        // "See all": the grid opens on the current choice; another pick and Done carry it back.
        ActivityController<ArtStyle> artStyle = seeAll(dashBoard);
        RecyclerView grid = artStyle.get().findViewById(R.id.recyclerView);
        assertEquals(22, grid.getAdapter().getItemCount());
        assertEquals(Collections.singletonList(2), shownSelected(grid));
        click(grid, 5);
        assertEquals(Collections.singletonList(5), shownSelected(grid));
        // A pick in the grid only moves the highlight; the stored choice stays "Fantasy", 2 until
        // Done.
        assertChosen("Fantasy", 2);
        artStyle.get().findViewById(R.id.done).performClick();
        backTo(dashBoard, artStyle);
        // Done has committed card 5, "Neon", and the strip shows it on return.
        assertChosen("Neon", 5);
        assertEquals(Collections.singletonList(5), shownSelected(strip));

        // "See all" again, a pick, then Back: nothing changes.
        artStyle = seeAll(dashBoard);
        grid = artStyle.get().findViewById(R.id.recyclerView);
        assertEquals(Collections.singletonList(5), shownSelected(grid));
        click(grid, 8);
        // Back drops the pick of card 8, so the stored choice and the strip still show 5.
        artStyle.get().findViewById(R.id.back_art).performClick();
        backTo(dashBoard, artStyle);
        assertChosen("Neon", 5);
        assertEquals(Collections.singletonList(5), shownSelected(strip));
    }

    @Test
    public void aSecondTapBeforeTheStripIsRedrawnKeepsTheChoice() {
        // generateTab gives a plain activity here, since this test needs no lifecycle steps.
        AppDriver.languageChosen();
        Activity dashBoard = AppDriver.generateTab();
        RecyclerView strip = dashBoard.findViewById(R.id.artCylce);
        AppDriver.layout(strip);
        View card = strip.findViewHolderForAdapterPosition(2).itemView;
        card.performClick();
        // The second tap lands before the looper redraws the strip; the choice must still be
        // "Fantasy" at 2, neither cleared nor moved.
        card.performClick();
        AppDriver.idle(100);
        assertChosen("Fantasy", 2);
        assertEquals(Collections.singletonList(2), shownSelected(strip));
    }
}
