package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;
import com.teldevan.picturize.ai.photo.generator.activities.Save;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Text to image: a prompt typed on DashBoard's Generate tab goes through the rewarded-ad dialog and
 * the processing screen to the image server (local stand-in), whose push brings the image to the
 * result screen. There: watermark removal through a rewarded ad, share, export to the Save screen,
 * the edit sheet with its history, and regenerate with an edited prompt. Also a Home example's
 * export to Save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PromptResultTest.ScanRecorder.class)
public class PromptResultTest extends WithImageServer {

    /** Records how many bytes each file had when the app asked the media scanner to scan it. */
    @Implements(MediaScannerConnection.class)
    public static class ScanRecorder {
        static final Map<String, Long> scanned = new ConcurrentHashMap<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                scanned.put(path, new File(path).length());
            }
        }
    }

    @Before
    public void setUp() {
        ScanRecorder.scanned.clear();
        // A fresh process: Splash makes the app state anew instead of keeping the last test's.
        CommonMethods.instance = null;
    }

    /** The image server paints each prompt's picture in a colour taken from the prompt. */
    private static int serverColour(String prompt) {
        return java.awt.Color.getHSBColor((prompt.hashCode() & 0xffff) / 65536f, 0.55f, 0.8f).getRGB();
    }

    private static void watchRewardAd(int dialogLayoutButton) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no rewarded-ad dialog", dialog);
        dialog.findViewById(dialogLayoutButton).performClick();
        AppDriver.idle(300);
    }

    /**
     * DashBoard's Generate tab, the rewarded ad, processing (the prompt sent and kept in the
     * history) and the push: the result screen showing the generated image and its prompt.
     */
    private Activity resultOf(String prompt) {
        AppDriver.generate(AppDriver.generateTab(), prompt);
        Dialog adDialog = ShadowDialog.getLatestDialog();
        watchRewardAd(R.id.cardWatchAds);
        assertFalse(adDialog.isShowing());

        Intent processing = AppDriver.nextScreen(5000);
        assertNotNull("processing screen not opened", processing);
        assertEquals(PromptProcessing.class.getName(), processing.getComponent().getClassName());
        assertEquals(prompt, processing.getStringExtra("enterdPrompt"));
        String history = AppDriver.prefs("storedStrings").getString("myPref", "");
        assertTrue(Arrays.asList(history.split("~")).contains(prompt));
        Activity processingScreen = AppDriver.start(processing);

        // The server answers the request, renders the image and pushes its name; the system then
        // runs the app's messaging service for the push.
        AppDriver.deliverPush();
        Activity screen = AppDriver.resultScreen(AppDriver.nextScreen(20000));
        assertTrue(processingScreen.isFinishing());
        assertEquals(prompt, ((TextView) screen.findViewById(R.id.editTextRes)).getText().toString());
        AppDriver.idle(600);
        return screen;
    }

    @Test
    public void watermarkGoesAfterRewardedAdThenShareAndExportOpenSave() {
        Activity result = resultOf("a red kite over green hills");
        // The watermark drawn over the image (what the user sees and what export captures).
        View watermark = result.findViewById(R.id.watermark);
        assertTrue(watermark.isShown());

        // The switch: turning it off asks for an ad; closing that dialog turns the watermark back on.
        Switch toggle = result.findViewById(R.id.watermarkSwitch);
        toggle.performClick();
        watchRewardAd(R.id.cancel_dialog);
        assertTrue(toggle.isChecked());
        assertTrue(watermark.isShown());
        // Watching the ad (the one preloaded at launch) removes it together with the switch row.
        toggle.performClick();
        watchRewardAd(R.id.watchAdandremove);
        AppDriver.idle(500);
        assertFalse(toggle.isChecked());
        assertFalse(watermark.isShown());
        assertFalse(result.findViewById(R.id.watermarkLayNew).isShown());

        // Share: the shown image as a PNG in cache/shared_images, sent through the FileProvider.
        result.findViewById(R.id.sharee).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", shared.getAuthority());
        File sharedFile = new File(new File(app.getCacheDir(), "shared_images"), shared.getLastPathSegment());
        assertTrue(sharedFile.getName().matches("auto_\\d+\\.png"));
        assertTrue(sharedFile.length() > 0);

        // Export: rewarded ad, the "saving" dialog, then the Save screen with the written PNG.
        result.findViewById(R.id.exportImage).performClick();
        watchRewardAd(R.id.cardWatchAds);
        Dialog saving = ShadowDialog.getLatestDialog();
        assertNotNull(saving.findViewById(R.id.save_saving_gif));
        Intent save = AppDriver.nextScreen(10000);
        assertNotNull("Save not opened", save);
        assertEquals(Save.class.getName(), save.getComponent().getClassName());
        assertEquals("Result", save.getStringExtra("from"));
        assertEquals("1_1", save.getStringExtra("aspect_ratio"));
        File saved = new File(save.getStringExtra("savedVideoPath"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ImaginationStudio");
        assertEquals(folder.getAbsolutePath(), saved.getParentFile().getAbsolutePath());
        assertTrue(saved.getName().matches("FS\\d+\\.png"));
        assertTrue(saved.length() > 0);
        // The media scanner is asked to scan the file once it has been written.
        assertEquals(Long.valueOf(saved.length()), ScanRecorder.scanned.get(saved.getAbsolutePath()));
        assertTrue(result.isFinishing());
        Activity saveScreen = AppDriver.start(save);
        assertTrue(saveScreen.findViewById(R.id.videoOutputImage).isShown());
    }

    @Test
    public void homeExampleExportsToSave() {
        AppDriver.launch();
        Activity dashBoard = AppDriver.follow(15000);
        RecyclerView grid = AppDriver.await(() -> {
            RecyclerView shown = dashBoard.findViewById(R.id.imageRecyclerView);
            return shown.getAdapter() != null ? shown : null;
        }, 3000);
        AppDriver.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity result = AppDriver.start(AppDriver.nextScreen(1000));
        // The example's picture, served by the image server, becomes the result to export.
        assertNotNull("example picture not loaded", AppDriver.await(() -> CommonMethods.instance.resultBitmap, 10000));

        result.findViewById(R.id.exportImage).performClick();
        watchRewardAd(R.id.cardWatchAds);
        Intent save = AppDriver.nextScreen(10000);
        assertNotNull("Save not opened", save);
        assertEquals(Save.class.getName(), save.getComponent().getClassName());
        assertTrue(new File(save.getStringExtra("savedVideoPath")).length() > 0);
    }

    /**
     * Export where the picture can't be written (a file stands where its folder should be): no
     * Save screen, a message, the saving dialog gone and export open to another try.
     */
    @Test
    public void anExportThatCannotBeWrittenSaysSoAndFreesTheScreen() throws Exception {
        Activity result = resultOf("a lighthouse in the fog");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        assertTrue(new File(pictures, "ImaginationStudio").createNewFile());

        result.findViewById(R.id.exportImage).performClick();
        watchRewardAd(R.id.cardWatchAds);
        Dialog saving = ShadowDialog.getLatestDialog();
        assertNotNull(saving.findViewById(R.id.save_saving_gif));
        assertNull("Save opened without a picture", AppDriver.nextScreen(5000));
        assertEquals("Couldn't save Image", ShadowToast.getTextOfLatestToast());
        assertFalse(saving.isShowing());
        assertTrue(result.findViewById(R.id.exportImage).isClickable());
        assertFalse(result.isFinishing());
    }

    /**
     * After a regenerate was asked for: the rewarded ad, the screen's processing state, the push,
     * and the new image shown in place of the previous one.
     */
    private Bitmap regenerate(Activity result, Bitmap previous) {
        watchRewardAd(R.id.cardWatchAds);
        assertTrue(CommonMethods.instance.isProcessing);
        assertTrue(result.findViewById(R.id.gifProcessing).isShown());
        AppDriver.deliverPush();
        Bitmap next = AppDriver.await(() -> CommonMethods.instance.resultBitmap, 20000);
        assertNotNull(next);
        assertNotSame(previous, next);
        AppDriver.idle(300);
        assertFalse(CommonMethods.instance.isProcessing);
        assertSame(next, ((BitmapDrawable) ((ImageView) result.findViewById(R.id.outputPromptImg)).getDrawable()).getBitmap());
        assertFalse(result.isFinishing());
        return next;
    }

    @Test
    public void historyPromptAndEditedPromptRegenerateInPlace() {
        app.getSharedPreferences("storedStrings", Context.MODE_PRIVATE).edit()
                .putString("myPref", "an old harbour~a quiet library").commit();
        String prompt = "a snowy village at night";
        PromptResult result = (PromptResult) resultOf(prompt);
        Bitmap first = CommonMethods.instance.resultBitmap;

        // Edit sheet -> history: the stored prompts, newest first; picking one fills the sheet.
        result.findViewById(R.id.edit_prom_lay).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText sheetText = sheet.findViewById(R.id.edit_text);
        assertEquals(prompt, sheetText.getText().toString());
        sheet.findViewById(R.id.historyOpen).performClick();
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView list = history.findViewById(R.id.stringListView);
        AppDriver.layout(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textSingle)).getText().toString());
        }
        assertEquals(List.of(prompt, "a quiet library", "an old harbour"), shown);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textSingle).performClick();
        assertFalse(history.isShowing());
        assertEquals("a quiet library", sheetText.getText().toString());

        // The sheet's generate: rewarded ad, then that prompt's image replaces the shown one.
        sheet.findViewById(R.id.goto_generate_prompt).performClick();
        assertFalse(sheet.isShowing());
        Bitmap picked = regenerate(result, first);
        assertEquals(serverColour("a quiet library"), picked.getPixel(3, 3));
        assertEquals("a quiet library", ((TextView) result.findViewById(R.id.editTextRes)).getText().toString());

        // Edit dialog -> Regenerate: rewarded ad, then the edited prompt goes to the server and
        // its image replaces the old one on this screen.
        result.findViewById(R.id.EditTextt).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        String edited = "a snowy village at dawn";
        ((EditText) edit.findViewById(R.id.promptInput)).setText(edited);
        edit.findViewById(R.id.btnRegenerate).performClick();
        assertFalse(edit.isShowing());
        long regenerated = System.currentTimeMillis();
        Bitmap second = regenerate(result, picked);
        assertEquals(serverColour(edited), second.getPixel(3, 3));
        assertEquals(edited, ((TextView) result.findViewById(R.id.editTextRes)).getText().toString());

        // Share now sends the new image, written after it arrived.
        result.findViewById(R.id.sharee).performClick();
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String name = ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
        assertTrue(name, Long.parseLong(name.replaceAll("\\D", "")) >= regenerated);

        // The new image has the watermark again; tapping it offers the rewarded ad, which removes it.
        View watermark = result.findViewById(R.id.watermark);
        assertTrue(watermark.isShown());
        watermark.performClick();
        watchRewardAd(R.id.watch_reward_ad);
        assertFalse(watermark.isShown());
    }
}
