/*
 * Drives the app under Robolectric through the HeadShot flow, and checks Crop's rule that a photo
 * must show exactly one face. openTemplate goes from launch to the first template's CommonScreen,
 * and pickPhoto hands a photo back as the gallery pick and returns the Crop request that follows.
 * cropUntilDialog runs Crop until a given dialog shows. Results pass between screens only when a
 * test calls receiveResult on the requesting activity's shadow. The tests read the shared
 * CommonMethods.instance to check what Crop stored, and set it to null to act out a process
 * recreation.
 */
package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.activities.CommonScreen;
import com.teldevan.picturize.ai.photo.generator.activities.Crop;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.HeadshotProcessing;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * AI headshots: DashBoard's HeadShot tab, a template, the user's photo from the gallery, Crop's
 * one-face check, then the image server's face swap, whose push brings the headshot to the result
 * screen. Also Crop's face rule for photos without a face and with two.
 */
@RunWith(RobolectricTestRunner.class)
public class AiHeadshotsTest extends WithImageServer {

    /**
     * Runs before each test, so the Uris from TestPhotos.withFaces resolve when pickPhoto hands
     * them back as the gallery pick.
     */
    @Before
    public void setUp() throws Exception {
        TestPhotos.installGallery(app);
    }

    /** From the app's start: HeadShot tab, the first template of the first category. Returns CommonScreen. */
    private Activity openTemplate() {
        // follow waits up to 15 s for the screen the launch moves to, which must be DashBoard.
        AppDriver.launch();
        Activity dashBoard = AppDriver.follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        ((BottomNavigationView) dashBoard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_headshot);
        // The idle lets the HeadShot tab build its lists before they are read.
        AppDriver.idle(500);
        RecyclerView categories = dashBoard.findViewById(R.id.recyclerView);
        // The count must equal the number of categories served, here two; changing the headshot
        // data served means changing this number.
        assertEquals("one row per category of headshotsJson", 2, categories.getAdapter().getItemCount());
        // Row 0 must already be laid out; otherwise findViewHolderForAdapterPosition returns null
        // and this line throws.
        RecyclerView templates = categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.horizontal_recyclerView);
        templates.findViewHolderForAdapterPosition(0).itemView.performClick();
        // nextScreen waits up to 2 s for the next started intent; null means the tap opened
        // nothing.
        Intent common = AppDriver.nextScreen(2000);
        assertNotNull("template not opened", common);
        assertEquals(CommonScreen.class.getName(), common.getComponent().getClassName());
        // The first template's picture must come from the local image server on port 8089.
        assertEquals("http://127.0.0.1:8089/images/examples/suit.png", common.getStringExtra("imageUrl"));
        return AppDriver.start(common);
    }

    /** The photo picked in the gallery opens Crop for it; returns Crop's request. */
    private static ShadowActivity.IntentForResult pickPhoto(Activity screen, Uri photo) {
        // relLay opens the source dialog, and dialog_gallery in that dialog starts the picker for
        // a result.
        screen.findViewById(R.id.relLay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gallery).performClick();
        // The picker is only recorded, not run; receiveResult hands the photo Uri back as the
        // pick, and CommonScreen must then ask Crop for a result.
        ShadowActivity.IntentForResult pickRequest = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickRequest.intent.getAction());
        shadowOf(screen).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult cropRequest = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Crop.class.getName(), cropRequest.intent.getComponent().getClassName());
        return cropRequest;
    }

    /** Starts Crop and taps crop; returns the dialog with the given button once it shows, else null. */
    private static Dialog cropUntilDialog(Intent crop, int button) {
        // await polls up to 10 s; a showing dialog that lacks the button counts as no match, so
        // the helper returns null if only some other dialog appears.
        AppDriver.start(crop).findViewById(R.id.crop).performClick();
        return AppDriver.await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(button) != null ? shown : null;
        }, 10000);
    }

    @Test
    public void headshotTemplateWithOnePhotoGoesThroughCropAndFaceSwapToResult() throws Exception {
        Activity common = openTemplate();
        ShadowActivity.IntentForResult cropRequest = pickPhoto(common, TestPhotos.withFaces(app, 1));

        // With one face, Crop must finish with RESULT_OK on its own after the crop tap, within 10
        // s.
        Activity crop = AppDriver.start(cropRequest.intent);
        crop.findViewById(R.id.crop).performClick();
        assertTrue("crop not finished", AppDriver.await(() -> crop.isFinishing() ? true : null, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The "forPortrait" path Crop returns must equal the path it stored in CommonMethods, and
        // the file there must decode to a 512 by 512 bitmap.
        String path = shadowOf(crop).getResultIntent().getStringExtra("forPortrait");
        assertEquals(path, CommonMethods.instance.selectedImagePath);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(512, saved.getWidth());
        assertEquals(512, saved.getHeight());

        // Crop's result goes back to CommonScreen by hand, as the user returning from Crop.
        shadowOf(common).receiveResult(cropRequest.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // Empties the app's started-activity queue, so it holds only intents started afterwards.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Drops the picker and Crop, started so far.
        }
        // With the cropped photo in place, generate must open HeadshotProcessing.
        common.findViewById(R.id.generateImage).performClick();
        Intent processing = AppDriver.nextScreen(2000);
        assertEquals(HeadshotProcessing.class.getName(), processing.getComponent().getClassName());

        // startJob starts the processing screen and returns its wait-or-notify dialog. Choosing
        // wait, then delivering the server's push, must bring up the result screen within 20 s.
        Dialog waitOrNotify = AiAvatarsTest.startJob(processing);
        waitOrNotify.findViewById(R.id.waitBtn).performClick();
        AppDriver.deliverPush();
        AppDriver.resultScreen(AppDriver.nextScreen(20000));
    }

    @Test
    public void cropWantsExactlyOneFace() throws Exception {
        // Both photos are picked from the same CommonScreen, first one with no face, then one with
        // two faces.
        Activity common = openTemplate();
        ShadowActivity.IntentForResult blank = pickPhoto(common, TestPhotos.withFaces(app, 0));
        assertNotNull("no-face dialog not shown", cropUntilDialog(blank.intent, R.id.ok_no_faces_in));
        // After each dialog selectedImagePath stays null, so Crop stored no path for either photo.
        assertNull(CommonMethods.instance.selectedImagePath);

        ShadowActivity.IntentForResult two = pickPhoto(common, TestPhotos.withFaces(app, 2));
        assertNotNull("more-than-one-face dialog not shown", cropUntilDialog(two.intent, R.id.ok_more_faces));
        assertNull(CommonMethods.instance.selectedImagePath);
    }

    /**
     * Android 11 asks for the legacy storage pair and grants read access alone (the manifest
     * declares the write permission up to API 29): the gallery opens.
     */
    @Test
    public void onAndroid11AllowingPhotosOpensTheGallery() throws Exception {
        Activity common = openTemplate();
        common.findViewById(R.id.relLay).performClick();
        // Only the gallery tap runs at API 30, where the permission request is made. The finally
        // restores the real level even if the click throws, so later tests are not affected.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gallery).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The request must name the write permission, then the read permission, in that order.
        ShadowActivity.PermissionsRequest asked = shadowOf(common).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));
        // The system's permission screen, then its answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(common).getNextStartedActivityForResult().intent.getAction());
        // Only read is granted on the app, and the result array matches the request's order:
        // denied for write, granted for read. The picker must still open.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        common.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(common).getNextStartedActivityForResult();
        assertNotNull("gallery not opened", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    }

    /** A photo taken while the system recreated the app's process (its shared state gone) still goes to Crop. */
    @Test
    public void aPhotoTakenAcrossAProcessRecreationGoesToCrop() throws Exception {
        Activity common = openTemplate();
        // A camera activity with an ACTION_IMAGE_CAPTURE filter, so the capture intent resolves in
        // the test's package manager.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.CaptureActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The camera permission is granted ahead, so no permission request comes before the
        // capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // As on a device, the public picture folder lies in external storage.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        common.findViewById(R.id.relLay).performClick();
        // The dialog's camera option must start ACTION_IMAGE_CAPTURE for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera).performClick();
        ShadowActivity.IntentForResult photo = shadowOf(common).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());

        // Clearing the shared state between the capture and its result acts out the process
        // recreation. The result also carries no data intent.
        CommonMethods.instance = null;
        shadowOf(common).receiveResult(photo.intent, Activity.RESULT_OK, null);
        Intent crop = shadowOf(common).getNextStartedActivityForResult().intent;
        assertEquals(Crop.class.getName(), crop.getComponent().getClassName());
        // Crop must still be requested, with "CAM" as its PERSON extra.
        assertEquals("CAM", crop.getStringExtra("PERSON"));
    }
}
