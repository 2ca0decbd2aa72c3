package com.teldevan.picturize.ai.photo.generator;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.robolectric.Shadows;

/**
 * Photos drawn for the tests (a plain backdrop with the given number of simple faces side by side),
 * and a gallery app to pick them with.
 */
public final class TestPhotos {

    private TestPhotos() {
    }

    /** A 600x600 JPEG in the app's cache holding {@code faces} faces (skin-toned ovals with eyes and a mouth). */
    public static Uri withFaces(Context context, int faces) throws IOException {
        Bitmap photo = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(70, 110, 170));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float width = 600f / Math.max(faces, 1);
        for (int i = 0; i < faces; i++) {
            float cx = width * i + width / 2;
            float w = width * 0.35f;
            float h = Math.min(w * 2.6f, 400);
            paint.setColor(Color.rgb(224, 172, 140));
            canvas.drawOval(cx - w, 150, cx + w, 150 + h, paint);
            paint.setColor(Color.rgb(50, 35, 30));
            canvas.drawCircle(cx - w * 0.4f, 150 + h * 0.35f, w * 0.12f, paint);
            canvas.drawCircle(cx + w * 0.4f, 150 + h * 0.35f, w * 0.12f, paint);
            paint.setColor(Color.rgb(150, 50, 50));
            canvas.drawOval(cx - w * 0.35f, 150 + h * 0.7f, cx + w * 0.35f, 150 + h * 0.78f, paint);
        }
        File file = new File(context.getCacheDir(), "faces" + faces + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** The device gets a gallery app that picks images, and the user allows access to photos. */
    public static void installGallery(Application app) throws IntentFilter.MalformedMimeTypeException {
        ComponentName picker = new ComponentName("com.example.gallery", "com.example.gallery.PickActivity");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataType("image/*");
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, pick);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }
}
