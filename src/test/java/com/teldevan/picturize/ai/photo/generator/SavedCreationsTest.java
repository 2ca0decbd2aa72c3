package com.teldevan.picturize.ai.photo.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.activities.Save;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Saved creations: the Saved tab lists saved pictures; one can be opened, shared and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SavedCreationsTest {

    private static File savePicture(File folder, String name, int width, int height, long modified) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void savedTabListsOpensSharesAndDeletesCreations() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // As on a device, the public Pictures folder lies under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "ImaginationStudio");
        assertTrue(folder.mkdirs() || folder.isDirectory());
        File older = savePicture(folder, "FS1000.png", 300, 400, 1_000_000L);
        File newer = savePicture(folder, "FS2000.png", 200, 200, 2_000_000L);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver.languageChosen();

        AppDriver.launch();
        FragmentActivity dashBoard = (FragmentActivity) AppDriver.follow(15000);
        BottomNavigationView nav = dashBoard.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_saved);
        AppDriver.idle(500);

        RecyclerView grid = dashBoard.findViewById(R.id.mRecyclerView);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, dashBoard.findViewById(R.id.imageNotThereLay).getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        AppDriver.layout(grid);

        // Open the newest one: the Save screen shows it.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.galleryImage).performClick();
        Intent open = AppDriver.nextStarted(1000);
        assertEquals(Save.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), open.getStringExtra("savedVideoPath"));
        assertEquals("1_1", open.getStringExtra("aspect_ratio"));
        assertEquals("savedFragement", open.getStringExtra("from"));
        Activity save = AppDriver.start(open);
        ImageView shown = save.findViewById(R.id.videoOutputImage);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, save.findViewById(R.id.vidView).getVisibility());
        save.finish();

        // Share the older one: an image/* send with a content URI of the app's FileProvider.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.share_galleryImage).performClick();
        Intent share = AppDriver.nextStarted(1000);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/FS1000.png"));

        // Delete the newest one: after the confirmation the file is gone and the grid shrinks.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_galleryImage).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.dialog_ok).performClick();
        AppDriver.idle(200);
        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertFalse(confirm.isShowing());

        // Deleting the last one shows the empty view.
        AppDriver.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_galleryImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        AppDriver.idle(200);
        assertFalse(older.exists());
        assertEquals(View.VISIBLE, dashBoard.findViewById(R.id.imageNotThereLay).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }
}
