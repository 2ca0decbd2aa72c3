package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.teldevan.picturize.ai.photo.generator.activities.Crop;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.GalleryActivity;
import com.teldevan.picturize.ai.photo.generator.activities.ProcessingActivity;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import local.imageserver.ImageServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Enhance: Home's "Try now" opens the gallery screen, the picked photo with one face passes Crop,
 * and the processing screen sends it to the image server's enhancer, whose push opens the result
 * screen once. Without a server the processing screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class EnhancePhotoTest extends WithImageServer {

    /** From the app's start: "Try now", a one-face photo from the gallery, Crop, proceed. Returns the processing screen's intent. */
    private Intent tryNowWithPhoto() throws Exception {
        AppDriver.launch();
        Activity dashBoard = AppDriver.follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        AppDriver.idle(300);
        dashBoard.findViewById(R.id.btn_try_now).performClick();
        Activity gallery = AppDriver.follow(1000);
        assertEquals(GalleryActivity.class, gallery.getClass());

        TestPhotos.installGallery(app);

        gallery.findViewById(R.id.addImage).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(101, pickRequest.requestCode);
        shadowOf(gallery).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(TestPhotos.withFaces(app, 1)));
        ShadowActivity.IntentForResult cropRequest = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(Crop.class.getName(), cropRequest.intent.getComponent().getClassName());

        Activity crop = AppDriver.start(cropRequest.intent);
        crop.findViewById(R.id.crop).performClick();
        assertTrue("crop not finished", AppDriver.await(() -> crop.isFinishing() ? true : null, 10000));
        shadowOf(gallery).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Drops the screens opened so far.
        }
        gallery.findViewById(R.id.generate).performClick();
        Intent processing = AppDriver.nextScreen(1000);
        assertEquals(ProcessingActivity.class.getName(), processing.getComponent().getClassName());
        assertEquals(CommonMethods.instance.selectedImagePath, processing.getStringExtra("path"));
        return processing;
    }

    @Test
    public void tryNowEnhancesThePhotoAndOpensTheResultOnce() throws Exception {
        Activity processing = AppDriver.start(tryNowWithPhoto());
        AppDriver.deliverPush();
        AppDriver.resultScreen(AppDriver.nextScreen(20000));
        assertTrue(processing.isFinishing());
        assertEquals("twice the 512 crop", 1024, CommonMethods.instance.resultBitmap.getWidth());

        // The enhancer's own status check, 15 s after the upload, finds the result already open.
        AppDriver.idle(16000);
        assertNull("result opened twice", AppDriver.nextScreen(2000));
    }

    @Test
    public void withoutServerTheProcessingScreenSaysSoAndCancelLeavesIt() throws Exception {
        Intent processing = tryNowWithPhoto();
        ImageServer.stop();
        Activity screen = AppDriver.start(processing);
        Dialog noServer = AppDriver.await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.cancel_warning_dialog) != null ? shown : null;
        }, 20000);
        assertNotNull("no-server dialog not shown", noServer);
        noServer.findViewById(R.id.cancel_warning_dialog).performClick();
        assertFalse(noServer.isShowing());
        assertTrue("processing screen not finished", screen.isFinishing());

        // The enhancer's retry 15 s later finds the screen finished and shows nothing.
        AppDriver.idle(16000);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue("no-server dialog came back", latest == noServer && !latest.isShowing());
    }

    /** A photo picked while the system recreated the app's process (its shared state gone) still goes to Crop. */
    @Test
    public void aPhotoPickedAcrossAProcessRecreationGoesToCrop() throws Exception {
        TestPhotos.installGallery(app);
        CommonMethods.instance = null;
        Activity gallery = AppDriver.start(new Intent(app, GalleryActivity.class));
        gallery.findViewById(R.id.addImage).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(gallery).getNextStartedActivityForResult();
        shadowOf(gallery).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(TestPhotos.withFaces(app, 1)));
        assertEquals(Crop.class.getName(), shadowOf(gallery).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
