/*
 * Shows the device's images in a three-column grid and hands the chosen one to the Crop screen,
 * then passes the cropped result back to the caller. The storage read permission is checked in
 * onCreate; when it is already granted, images load at once, and otherwise loading waits for
 * onRequestPermissionsResult. Images are queried on a worker thread and handed to the UI thread
 * through onImagesLoaded, which builds the adapter. A tap leads to onImageSelected, which starts
 * Crop for a result. onActivityResult then returns SELECTED_IMAGE_URI with RESULT_OK, and every
 * cancel path returns RESULT_CANCELED.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.GalleryImageAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InAppGalleryActivity extends AppCompatActivity {

    private static final String TAG = "InAppGalleryActivity";
    private static final int REQUEST_CODE_CROP = 3;
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private RecyclerView galleryRecyclerview;
    /**
     * Replaced as a whole by onImagesLoaded and then given to the adapter; it is not mutated in
     * place.
     */
    private List<Uri> imageUris = new ArrayList<>();
    private GalleryImageAdapter adapter;

    private ImageView backiag;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_gallery);
        FirebaseLogEvents.logEvent(this, "screen_view_in_app_gallery");

        // The listener is a static method reference, so it holds no reference to this activity.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), InAppGalleryActivity::applyWindowInsets);

        SystemUIUtils.setupSystemUI(this);
        galleryRecyclerview = findViewById(R.id.galleryRecyclerview);
        backiag=findViewById(R.id.backiag);
        backiag.setOnClickListener(v -> invokeBackClicked(this, v));

        if (checkAndRequestPermission()) {
            fetchGalleryImages();
        }
    }

    /**
     * Pads the root view by the system bar insets once, then removes itself, so later inset
     * changes are not applied. It returns the insets unchanged, so child views still receive them.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat is) {
        Insets s = is.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(s.left, s.top, s.right, s.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return is;
    }

    /**
     * Static so it can serve as the back button's click handler. The caller gets RESULT_CANCELED
     * with no data.
     */
    public static void invokeBackClicked(InAppGalleryActivity activity, View v) {
        FirebaseLogEvents.logEvent(activity, "buttun_click_in_app_gallery_back");
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Returns true only when the version-appropriate permission is already held. Otherwise it
     * fires the request and returns false, and the caller must not load until the grant callback
     * arrives.
     */
    private boolean checkAndRequestPermission() {
        // Android 13 (TIRAMISU) and above use the media-specific READ_MEDIA_IMAGES; older versions
        // use READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_STORAGE_PERMISSION);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // An empty grantResults array, as in an interrupted request, counts as denial, and the
            // screen closes with RESULT_CANCELED.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchGalleryImages();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied_gallery), Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void fetchGalleryImages() {
        // The MediaStore queries run off the main thread so large libraries don't block the UI.
        new Thread(this::loadImages).start();
    }

    /**
     * Runs on the worker thread. External images come first, then internal ones, each block
     * newest-first. For example, external {9, 5} and internal {3} give [ext/9, ext/5, int/3].
     */
    public void loadImages() {
        List<Uri> allImages = new ArrayList<>();
        allImages.addAll(queryImages(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)); // Primary storage
        allImages.addAll(queryImages(MediaStore.Images.Media.INTERNAL_CONTENT_URI));
        // The result goes back to the UI thread because onImagesLoaded touches views and may
        // finish the activity.
        runOnUiThread(() -> onImagesLoaded(allImages));
    }

    private List<Uri> queryImages(Uri storageUri) {
        List<Uri> images = new ArrayList<>();
        // Only _ID is projected, because each item is addressed by its content URI and not by a
        // file path.
        try (Cursor cursor = getContentResolver().query(
                storageUri, new String[]{MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    // Builds the item's content URI from the collection URI and the row id; for
                    // example, id 42 becomes the collection URI followed by "/42".
                    images.add(Uri.withAppendedPath(storageUri, String.valueOf(id)));
                }
            }
        } catch (Exception e) {
        }
        // Any exception during the query yields whatever was collected so far, possibly an empty
        // list.
        return images;
    }

    public void onImagesLoaded(List<Uri> imageUris) {
        this.imageUris = imageUris; // Store fetched images

        // An empty result, whether from no images or from failed queries, closes the screen with
        // RESULT_CANCELED instead of showing an empty grid.
        if (imageUris.isEmpty()) {
            Toast.makeText(this, "No images found.", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        } else {
            setupRecyclerView();
        }
    }

    private void setupRecyclerView() {
        // Guards against a missing grid view in the layout.
        if (galleryRecyclerview == null) {
            return;
        }

        galleryRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GalleryImageAdapter();
        // The adapter is configured by assigning its public fields directly before it is attached.
        adapter.imageUris = imageUris;
        adapter.clickListener = this::onImageSelected;
        galleryRecyclerview.setAdapter(adapter);
    }

    public void onImageSelected(Uri imageUri) {
        // Also stores the pick in the shared CommonMethods instance when one exists; the Crop
        // intent below carries the URI either way.
        if (CommonMethods.instance != null) {
            CommonMethods.instance.selectedImageUri = imageUri;
        }

        Intent t = new Intent(InAppGalleryActivity.this, Crop.class);
        t.putExtra("DATA",imageUri);
        t.putExtra("PERSON","GAL");
        // The outcome arrives in onActivityResult under REQUEST_CODE_CROP.
        startActivityForResult(t,REQUEST_CODE_CROP);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CROP) {
            if (resultCode == RESULT_OK && data != null) {

                // A cropped URI takes priority, and the file path under "forPortrait" is used only
                // when no URI came back.
                Uri uri = data.getParcelableExtra("CROPPED_IMAGE_URI");

                String path = data.getStringExtra("forPortrait");
                if (uri == null && path != null) {
                    File file = new File(path); // Convert path to a Uri
                    uri = Uri.fromFile(file);
                }

                if (uri != null) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("SELECTED_IMAGE_URI", uri);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
            }

            // Default cancellation case
            setResult(RESULT_CANCELED);
            // Without finish() the gallery stays open. The canceled result stands unless a later
            // crop succeeds.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler han = new Handler(Looper.getMainLooper());
        // The check runs 500 ms after each resume, so RemoteValues has a moment to be set first.
        han.postDelayed(this::restartIfNeeded, 500);
    }

    public void restartIfNeeded() {
        // A null RemoteValues instance makes the app relaunch from its launcher entry.
        if (RemoteValues.instance == null) {
            restartApp();
        }
    }

    private void restartApp() {
        Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Skips the relaunch when there is no launch intent or the activity is already finishing
        // or destroyed, since the delayed call can fire late.
        if (i != null && !this.isFinishing() && !this.isDestroyed()) {
            // CLEAR_TOP with NEW_TASK brings the launcher activity up and clears the activities
            // above it before this one finishes.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
    }
}
