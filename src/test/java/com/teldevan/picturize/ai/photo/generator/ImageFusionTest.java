/*
 * Checks ImageFusion's photo path under Robolectric: a gallery pick leads to Crop, and the cropped
 * file's exact bytes must reach the image server with the prompt after the rewarded-ad dialog and
 * PromptProcessing. GalleryWithoutPaths is a content provider registered for one test, whose query
 * answers only a display name, and Crop must then get the picked Uri unchanged. The last test
 * clears CommonMethods.instance before the pick result arrives, to act out a process recreation.
 * tearDown calls ImageServer.stop after every test.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.EditText;
import com.teldevan.picturize.ai.photo.generator.activities.Crop;
import com.teldevan.picturize.ai.photo.generator.activities.ImageFusion;
import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import java.io.File;
import java.nio.file.Files;
import local.imageserver.ImageServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * ImageFusion (opened by intent: its Settings row is hidden): the photo the user adds from the
 * gallery and crops goes with the prompt, through the rewarded ad and the processing screen, to the
 * image server.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageFusionTest {

    /**
     * Stops the server started in addedPhotoGoesToTheServerWithThePrompt, so the next test does
     * not start with it running.
     */
    @After
    public void tearDown() {
        ImageServer.stop();
    }

    @Test
    public void addedPhotoGoesToTheServerWithThePrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.languageChosen();
        // The server object is kept so that its generateFiles can be read at the end.
        ImageServer server = ImageServer.start(app);
        TestPhotos.installGallery(app);

        // The app is launched and followed first; ImageFusion is then opened directly by intent.
        AppDriver.launch();
        AppDriver.follow(15000);
        Activity fusion = AppDriver.start(new Intent(app, ImageFusion.class));
        fusion.findViewById(R.id.uploadImage).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(fusion).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickRequest.intent.getAction());
        // The one-face photo is handed back as the pick, and the next started screen is taken to
        // be Crop.
        shadowOf(fusion).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(TestPhotos.withFaces(app, 1)));
        Intent cropRequest = AppDriver.nextScreen(1000);
        Activity crop = AppDriver.start(cropRequest);
        crop.findViewById(R.id.crop).performClick();
        assertNotNull("crop not finished", AppDriver.await(() -> crop.isFinishing() ? true : null, 10000));
        shadowOf(fusion).receiveResult(cropRequest, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The cropped file is read now; the last assertion compares it byte for byte with the
        // upload's "image" part.
        byte[] photo = Files.readAllBytes(new File(shadowOf(crop).getResultIntent().getStringExtra("forPortrait")).toPath());

        ((EditText) fusion.findViewById(R.id.edit_text)).setText("a castle made of glass");
        fusion.findViewById(R.id.goto_generate_prompt).performClick();
        // Tapping watch_reward_ad in the latest dialog must open PromptProcessing within 5 s.
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_reward_ad).performClick();
        Intent processing = AppDriver.nextScreen(5000);
        assertNotNull("processing screen not opened", processing);
        assertEquals(PromptProcessing.class.getName(), processing.getComponent().getClassName());
        AppDriver.start(processing);
        // await polls the server's "image" entry for up to 20 s; it stays null until the upload
        // arrives.
        assertArrayEquals(photo, AppDriver.await(() -> server.generateFiles.get("image"), 20000));
    }

    /** A gallery whose photos have a name but no file path (no "_data" column). */
    public static class GalleryWithoutPaths extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, for any Uri, answers one row with only DISPLAY_NAME, so a lookup of
            // "_data" finds no such column.
            MatrixCursor photos = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            photos.addRow(new Object[] {"photo.jpg"});
            return photos;
        }

        @Override
        public String getType(Uri uri) {
            // Each Uri reports itself as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The write operations change nothing: insert gives no Uri, and delete and update
            // report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void aPhotoFromAGalleryWithoutFilePathsGoesToCropAsPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.languageChosen();
        TestPhotos.installGallery(app);
        // Registered under the authority of the Uri picked below, so resolving that Uri reaches
        // this provider.
        Robolectric.setupContentProvider(GalleryWithoutPaths.class, "com.example.gallery.photos");

        AppDriver.launch();
        AppDriver.follow(15000);
        Activity fusion = AppDriver.start(new Intent(app, ImageFusion.class));
        fusion.findViewById(R.id.uploadImage).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(fusion).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://com.example.gallery.photos/1");
        shadowOf(fusion).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent cropRequest = AppDriver.nextScreen(1000);
        assertNotNull("crop not opened", cropRequest);
        // With no file path available, Crop must get the picked Uri's string unchanged in its
        // "DATA" extra.
        assertEquals(picked.toString(), cropRequest.getStringExtra("DATA"));
    }

    /** A photo picked while the system recreated the app's process (its shared state gone) still goes to Crop. */
    @Test
    public void aPhotoPickedAcrossAProcessRecreationGoesToCrop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestPhotos.installGallery(app);
        // Unlike the other tests, this one has no launch and clears the shared state, so
        // ImageFusion starts without it.
        CommonMethods.instance = null;
        Activity fusion = AppDriver.start(new Intent(app, ImageFusion.class));
        fusion.findViewById(R.id.uploadImage).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(fusion).getNextStartedActivityForResult();
        shadowOf(fusion).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(TestPhotos.withFaces(app, 1)));
        Intent cropRequest = AppDriver.nextScreen(1000);
        assertNotNull("crop not opened", cropRequest);
        assertEquals(Crop.class.getName(), cropRequest.getComponent().getClassName());
    }
}
