/*
 * Drives the DashBoard through three cases: its update prompt, the exit dialog on back, and a
 * rebuild after its shared singletons are cleared. Remote Config values reach the app through the
 * remoteconfig.settings system property, which names a properties file. A test that needs other
 * values writes a temporary file holding the run's settings plus extra lines, then points the
 * property at it. The @After step puts the property back and deletes the file, so later tests in
 * the same JVM see the original setup. Dialogs are told apart by a view id that only one of them
 * contains.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The update prompt and the exit dialog of the DashBoard; the DashBoard recreated after its process died. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardDialogsTest {

    /**
     * Name of the system property holding the path of the run's Remote Config properties file; it
     * may be unset.
     */
    private static final String SETTINGS = "remoteconfig.settings";
    private String savedSettings;
    private File settingsFile;

    @Before
    public void laterRun() {
        // Saved before any test changes it, so restoreSettings can put back exactly this value, or
        // clear the property if it started unset.
        savedSettings = System.getProperty(SETTINGS);
        AppDriver.languageChosen();
    }

    @After
    public void restoreSettings() {
        if (savedSettings != null) {
            System.setProperty(SETTINGS, savedSettings);
        } else {
            System.clearProperty(SETTINGS);
        }
        if (settingsFile != null) {
            settingsFile.delete();
        }
    }

    /** The run's Remote Config settings plus the given lines. */
    private void remoteConfig(String lines) throws IOException {
        settingsFile = File.createTempFile("remote-config", ".properties");
        // When the property was unset, the base is empty and the file holds only the given lines.
        // The newline added before the lines keeps a base that lacks a trailing newline from
        // running into the first added key.
        String base = savedSettings != null ? new String(Files.readAllBytes(Paths.get(savedSettings)), StandardCharsets.UTF_8) : "";
        Files.write(settingsFile.toPath(), (base + "\n" + lines + "\n").getBytes(StandardCharsets.UTF_8));
        // Set before the test launches the app, which is the order
        // newerVersionPromptsOnceAndOpensPlayStore relies on.
        System.setProperty(SETTINGS, settingsFile.getAbsolutePath());
    }

    private static Activity openDashBoard() {
        AppDriver.launch();
        // Splash must hand over to DashBoard within 15000; otherwise the class check fails the
        // test.
        Activity dashBoard = AppDriver.follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        AppDriver.idle(300);
        return dashBoard;
    }

    private static void pressBack(Activity activity) {
        // A full down and up pair is sent, because back handling in an activity reacts on key up
        // only after a matching down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.idle(100);
    }

    private static Dialog shownDialogWith(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives the latest dialog only if it is still showing and contains viewId, so a dismissed
        // or different dialog yields null. This is how updateInfo marks the update prompt and
        // exitBtn marks the exit dialog.
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null ? dialog : null;
    }

    @Test
    public void newerVersionPromptsOnceAndOpensPlayStore() throws IOException {
        // 21 is above the default latestVersionCode of 20 noted in the back test, so this launch
        // should show the prompt.
        remoteConfig("latestVersionCode=21");
        Activity dashBoard = openDashBoard();
        Dialog update = shownDialogWith(R.id.updateInfo);
        assertNotNull(update);

        update.findViewById(R.id.update).performClick();
        Intent store = AppDriver.nextStarted(500);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + dashBoard.getPackageName(),
                store.getDataString());
        assertFalse(update.isShowing());

        // Next start: the prompt is not shown again.
        int shown = ShadowDialog.getShownDialogs().size();
        openDashBoard();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backOffersExitCancelKeepsAppExitFinishesIt() {
        Activity dashBoard = openDashBoard();
        // latestVersionCode 20 (the default) is not newer: no prompt.
        assertNull(shownDialogWith(R.id.updateInfo));

        pressBack(dashBoard);
        Dialog exit = shownDialogWith(R.id.exitBtn);
        assertNotNull(exit);
        exit.findViewById(R.id.cancelBtn).performClick();
        // Cancel must close the dialog yet leave DashBoard running, so the next back press has to
        // open a fresh exit dialog.
        assertFalse(exit.isShowing());
        assertFalse(dashBoard.isFinishing());

        pressBack(dashBoard);
        exit = shownDialogWith(R.id.exitBtn);
        assertNotNull(exit);
        exit.findViewById(R.id.exitBtn).performClick();
        assertFalse(exit.isShowing());
        assertTrue(dashBoard.isFinishing());
    }

    @Test
    public void recreatedWithoutProcessStateRestartsFromSplash() {
        AppDriver.launch();
        Intent toDashBoard = AppDriver.nextStarted(15000);
        ActivityController<DashBoard> first = Robolectric.buildActivity(DashBoard.class, toDashBoard).setup();
        AppDriver.idle(300);
        Bundle saved = new Bundle();
        // The pause, save, stop, destroy sequence mirrors the system tearing the screen down, and
        // saved keeps the bundle a recreation would be handed.
        first.pause().saveInstanceState(saved).stop().destroy();

        // The process died in the background: Splash's state is gone when the system recreates the screen.
        CommonMethods.instance = null;
        // With both singletons null, the saved bundle is the only state the recreated DashBoard
        // gets.
        RemoteValues.instance = null;
        Robolectric.buildActivity(DashBoard.class, toDashBoard).setup(saved);
        // The recreated screen must start Splash again instead of running on without the cleared
        // state.
        Intent restart = AppDriver.nextStarted(1000);
        assertNotNull(restart);
        assertEquals(Splash.class.getName(), restart.getComponent().getClassName());
    }
}
