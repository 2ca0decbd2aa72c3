package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import com.canhub.cropper.CropImageView;
import com.teldevan.picturize.ai.photo.generator.activities.Crop;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.GalleryActivity;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J8 up to the face check: Home's "Try now" opens the gallery screen, its upload area the system
 * picker, and the picked photo opens Crop with it. A photo without a face gets the no-face dialog
 * (the steps after it need exactly one face, which nothing here can detect), and the gallery
 * screen then proceeds nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class EnhancePhotoTest {

    /** A landscape photo without a face: sky over grass. */
    private static Uri photoWithoutFace(Context context) throws IOException {
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(120, 180, 235));
        canvas.clipRect(0, 400, 800, 600);
        canvas.drawColor(Color.rgb(60, 140, 60));
        File file = new File(context.getCacheDir(), "landscape.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void tryNowPicksPhotoIntoCropWhichFindsNoFace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putBoolean("langFirstTime", false).commit();
        AppDriver.launch();
        Activity dashBoard = AppDriver.follow(15000);
        assertEquals(DashBoard.class, dashBoard.getClass());
        AppDriver.idle(300);

        dashBoard.findViewById(R.id.btn_try_now).performClick();
        Activity gallery = AppDriver.follow(1000);
        assertEquals(GalleryActivity.class, gallery.getClass());

        // The device has a gallery app, and the user has allowed access to photos.
        ComponentName picker = new ComponentName("com.example.gallery", "com.example.gallery.PickActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, pick);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        gallery.findViewById(R.id.addImage).performClick();
        ShadowActivity.IntentForResult pickRequest = shadowOf(gallery).getNextStartedActivityForResult();
        assertNotNull("picker not opened", pickRequest);
        assertEquals(Intent.ACTION_PICK, pickRequest.intent.getAction());
        assertEquals("image/*", pickRequest.intent.getType());
        assertEquals(101, pickRequest.requestCode);

        Uri photo = photoWithoutFace(app);
        shadowOf(gallery).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult cropRequest = shadowOf(gallery).getNextStartedActivityForResult();
        assertNotNull("crop not opened", cropRequest);
        assertEquals(Crop.class.getName(), cropRequest.intent.getComponent().getClassName());
        assertEquals(121, cropRequest.requestCode);
        assertEquals(photo, CommonMethods.instance.selectedImageUri);

        Activity crop = AppDriver.start(cropRequest.intent);
        assertNotEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(crop.isFinishing());
        assertNotNull("photo not shown for cropping", ((CropImageView) crop.findViewById(R.id.cropImageView)).getCroppedImage());

        crop.findViewById(R.id.crop).performClick();
        View ok = null;
        for (long end = System.currentTimeMillis() + 10000; ok == null && System.currentTimeMillis() < end; ) {
            AppDriver.idle(50);
            Dialog shown = ShadowDialog.getLatestDialog();
            ok = shown != null && shown.isShowing() ? shown.findViewById(R.id.ok_no_faces_in) : null;
        }
        assertNotNull("no-face dialog not shown", ok);
        assertNull(CommonMethods.instance.selectedImagePath);

        // OK leaves Crop without a cropped photo; the gallery screen then has nothing to proceed with.
        ok.performClick();
        AppDriver.idle(100);
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        shadowOf(gallery).receiveResult(cropRequest.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.plusIcon).getVisibility());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // Drops the screens opened so far.
        }
        gallery.findViewById(R.id.generate).performClick();
        AppDriver.idle(100);
        assertEquals(app.getString(R.string.please_select_crop_image), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
