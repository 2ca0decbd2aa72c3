/*
 * Lets the user pick an image from the gallery, crop it, preview it and pass the cropped file on
 * to ProcessingActivity. Tapping the upload area checks the media read permission
 * (READ_MEDIA_IMAGES on API 33 and up, READ_EXTERNAL_STORAGE below) and either opens an
 * ACTION_PICK chooser or requests the permission first, opening the chooser once it is granted.
 * The picked Uri goes to Crop both as an extra and in CommonMethods.instance. The crop result's
 * "forPortrait" path becomes selectedImageUri, which Glide shows while the upload placeholder is
 * hidden. Proceed sends that file's absolute path as "path" to ProcessingActivity and finishes; a
 * native ad is loaded up front when remote values enable it.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.data.PhotoData;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.GalleryClickListener;
import unnamed.MultiActionRunnable;
import unnamed.MultiFunctionAdapter;

public class GalleryActivity extends AppCompatActivity {

    private ImageView backButton;
    private ImageView plusIcon;
    private TextView uploadText;
    private ImageView selectedImage;
    private ImageView borderStroke;
    private View uploadArea;
    private CardView proceedButton;
    /**
     * Holds a file Uri of the cropped image and is set only from a successful crop result; it
     * stays null until then, which blocks Proceed.
     */
    private Uri selectedImageUri;
    public PhotoData photoData;

    // Logging Tag
    private static final String TAG = "GalleryActivity";

    // Request codes
    private static final int GALLERY_REQUEST_CODE = 101;
    /**
     * Distinct request codes let onActivityResult tell the gallery pick (101) from the crop (121);
     * the permission request uses 100.
     */
    private static final int CROP_REQUEST_CODE = 121;
    private static final int PERMISSION_REQUEST_CODE = 100;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_STORAGE_PERMISSION = 2;

    private Dialog cameraAndGallery;

    @Override
    public void attachBaseContext(Context newBase) {
        // Applies the app locale to the base context before the superclass sees it, so strings
        // such as the toasts are localized.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    // Applies system bar padding once, then removes the listener
    private static WindowInsetsCompat applyInsetsOnce(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Removing the listener after the first dispatch pads the root view once with the system
        // bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(view, null);
        return insets;
    }

    /**
     * Public static wrapper with the insets callback's shape, exposing the private one-shot
     * helper.
     */
    public static WindowInsetsCompat applySystemBarsPadding(View v, WindowInsetsCompat i) {
        return applyInsetsOnce(v, i);
    }

    /**
     * Static entry point taking the activity explicitly; the back, upload and proceed handlers
     * each have one.
     */
    public static void onBackClick(GalleryActivity activity, View view) {
        activity.handleBackClick(view); // Invoke non-static helper
    }

    private void handleBackClick(View view){
        FirebaseLogEvents.logEvent(GalleryActivity.this, "button_click_back_from_gallery");
        // Logs the click first, then goes through onBackPressed, which also finishes this
        // activity.
        onBackPressed();
    }

    public static void onUploadClick(GalleryActivity activity, View view) {
        activity.handleUploadClick(view);
    }

    private void handleUploadClick(View view){
        FirebaseLogEvents.logEvent(GalleryActivity.this, "button_click_upload_image_gallery");
        // With the permission already granted the chooser opens at once; otherwise
        // onRequestPermissionsResult opens it after the grant.
        if (checkPermission()) {
            openGallery();
        } else {
            requestPermission();
        }
    }

    public static void onProceedClick(GalleryActivity activity, View view) {
        activity.handleProceedClick(view);
    }

    private void handleProceedClick(View view) {
        FirebaseLogEvents.logEvent(this, "button_click_proceed_from_gallery");
        // Example: a crop result of /cache/x.jpg becomes Uri.fromFile, whose getPath gives
        // /cache/x.jpg back, so the existence check sees the cropped file itself. No crop yet and
        // a missing file each show their own toast instead.
        if (selectedImageUri != null) {
            File croppedImageFile = new File(selectedImageUri.getPath());
            if (croppedImageFile.exists()) {
                Intent intent = new Intent(this, ProcessingActivity.class);
                intent.putExtra("path", croppedImageFile.getAbsolutePath());
                startActivity(intent);
                // Finishing here means Back from the processing screen does not return to this
                // picker.
                finish();
            } else {
                Toast.makeText(this, getString(com.teldevan.picturize.ai.photo.generator.R.string.image_not_available), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(com.teldevan.picturize.ai.photo.generator.R.string.please_select_crop_image), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.teldevan.picturize.ai.photo.generator.R.layout.activity_gallery);

        View mainView = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiFunctionAdapter(14));

        FirebaseLogEvents.logEvent(this, "screen_view_gallery");

        backButton = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.back);
        plusIcon = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.plusIcon);
        uploadText = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.uploadText);
        selectedImage = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.selectedImage);
        borderStroke = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.borderStroke);
        uploadArea = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.addImage);
        proceedButton = findViewById(com.teldevan.picturize.ai.photo.generator.R.id.generate);

        // Starts in the empty state: plus icon, hint text and border visible, preview hidden until
        // a crop succeeds.
        showUploadUI(true);
        SystemUIUtils.applySystemUI(this);

        RemoteValues remoteValues = RemoteValues.instance;

        // Load the processing native ad when enabled remotely
        if (remoteValues != null && remoteValues.showProcessingNative && NativeAdManager.getInstance() != null) {
            NativeAdManager.getInstance().loadNativeAd(GalleryActivity.this, "processing", getString(com.teldevan.picturize.ai.photo.generator.R.string.processing_native));
        }

        // Back, upload area and proceed each get a GalleryClickListener built with codes 0, 1 and
        // 2.
        backButton.setOnClickListener(new GalleryClickListener(this, 0));
        uploadArea.setOnClickListener(new GalleryClickListener(this, 1));
        proceedButton.setOnClickListener(new GalleryClickListener(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defers the resume action by 500 ms on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new MultiActionRunnable(this, 25), 500);
    }

    private void restartIfRemoteMissing() {
        // Only the singleton itself is checked here; its fields are not.
        if (RemoteValues.instance == null) {
            restartApp();
        }
    }

    public static void checkRemoteValuesOnResume(GalleryActivity activity) {
        activity.restartIfRemoteMissing();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The pick is started only if some app can handle it; when none resolves, the tap does
        // nothing and shows no message.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, GALLERY_REQUEST_CODE);
        }
    }

    private boolean checkPermission() {
        // API 33 (TIRAMISU) and above use the image-specific media permission; older versions need
        // general external storage read access.
        int result = ContextCompat.checkSelfPermission(this,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? android.Manifest.permission.READ_MEDIA_IMAGES
                        : android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? android.Manifest.permission.READ_MEDIA_IMAGES
                        : android.Manifest.permission.READ_EXTERNAL_STORAGE
        }, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // shows the denied toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                Toast.makeText(this, getString(com.teldevan.picturize.ai.photo.generator.R.string.permission_denied_gallery), Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void restartApp() {
        Intent mIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (mIntent != null && !isFinishing() && !isDestroyed()) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful pick with data; a cancelled pick falls through with no UI
        // change.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                Intent intent = new Intent(GalleryActivity.this, Crop.class);
                // The picked Uri is kept in shared CommonMethods state (when the process still has
                // it) as well as passed as a string extra, so Crop can reach it either way.
                if (CommonMethods.instance != null) CommonMethods.instance.selectedImageUri = imageUri;
                intent.putExtra("DATA", imageUri.toString());
                intent.putExtra("PERSON", "GAL");
                // Crop is started for a result so its cropped path returns here under
                // CROP_REQUEST_CODE.
                startActivityForResult(intent, CROP_REQUEST_CODE);
                overridePendingTransition(com.teldevan.picturize.ai.photo.generator.R.anim.slide_in_up,
                        com.teldevan.picturize.ai.photo.generator.R.anim.slide_out_up);
            }
        } else if (requestCode == CROP_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                // Crop is expected to return the cropped file path under "forPortrait"; a success
                // without it shows a toast and restores the placeholder.
                String croppedPath = data.getStringExtra("forPortrait");
                if (croppedPath != null) {
                    File croppedFile = new File(croppedPath);
                    // Stored as a file Uri so both Glide here and handleProceedClick can work from
                    // the same value.
                    selectedImageUri = Uri.fromFile(croppedFile);

                    // Show cropped image
                    Glide.with(this)
                            .load(selectedImageUri)
                            .into(selectedImage);
                    showUploadUI(false);
                } else {
                    Toast.makeText(this, getString(com.teldevan.picturize.ai.photo.generator.R.string.cropped_image_not_found), Toast.LENGTH_SHORT).show();
                    showUploadUI(true);
                }
            } else {
                // If crop is canceled or failed, show upload UI again
                showUploadUI(true);
            }
        }
        // Runs after every result, whatever its request code or outcome.
        overridePendingTransition(com.teldevan.picturize.ai.photo.generator.R.anim.slide_in_left,
                com.teldevan.picturize.ai.photo.generator.R.anim.slide_out_right);
    }

    /**
     * true shows the empty upload placeholder with its border; false hides those and shows the
     * cropped preview.
     */
    private void showUploadUI(boolean show) {
        if (show) {
            plusIcon.setVisibility(View.VISIBLE);
            uploadText.setVisibility(View.VISIBLE);
            selectedImage.setVisibility(View.GONE);
            borderStroke.setVisibility(View.VISIBLE);
        } else {
            plusIcon.setVisibility(View.GONE);
            uploadText.setVisibility(View.GONE);
            selectedImage.setVisibility(View.VISIBLE);
            borderStroke.setVisibility(View.GONE);
        }
    }

    private String getExtensionFromUri(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        // Only image/png maps to "png"; an unknown type or any other type, such as image/webp,
        // falls back to "jpg".
        if (mimeType == null) return "jpg";
        if (mimeType.equals("image/png")) return "png";
        return "jpg";
    }
    private File getFileFromUri(Uri uri) {
        // Returns null for a null Uri, a null stream or any IOException while copying.
        if (uri == null) return null;

        // A file Uri already points at a local file, so it is wrapped directly with no copy.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return new File(uri.getPath());
        }

        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            if (inputStream == null) return null;

            // Copies content into the cache dir as upload_<millis>.<ext>, for example
            // upload_<millis>.png for a PNG, reading 4096 bytes at a time until read returns -1.
            String fileName = "upload_" + System.currentTimeMillis();
            String extension = getExtensionFromUri(uri);
            File tempFile = new File(getCacheDir(), fileName + "." + extension);

            FileOutputStream outputStream = new FileOutputStream(tempFile);
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.close();
            inputStream.close();

            return tempFile;

        } catch (IOException e) {
            return null;
        }
    }
    @Override
    public void onBackPressed() {
        // The superclass call already handles the back action; finish() then ends the activity
        // explicitly.
        super.onBackPressed();
        finish();
    }
}
