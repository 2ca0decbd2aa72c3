/*
 * Shows the image passed in the "imageUrl" extra and collects a photo from the user before moving
 * on to HeadshotProcessing with that same URL. The add-photo area opens a camera/gallery dialog.
 * Each choice checks its runtime permission first, and onRequestPermissionsResult resumes that
 * same choice once the permission is granted. Camera results (request 11) and gallery results
 * (request 101) are forwarded to Crop under request 121, and a successful crop refreshes the
 * preview. State is shared through CommonMethods.instance (selectedImagePath, selectedImageUri,
 * userSelectedImage). Every resume schedules a check that relaunches the app's launch activity if
 * RemoteValues.instance was never set.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.data.PhotoData;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.AppUtils;

public class CommonScreen extends AppCompatActivity {

    ImageView addedImage, usSelect, usImage1;
    ImageView imageViewCs;
    CardView cardView1;
    ImageView backCs;
    TextView texte;
    RelativeLayout addImage;
    CardView generateImage;
    /**
     * Style image URL taken from the "imageUrl" extra; it stays null without that extra, and then
     * processToNext does nothing.
     */
    String Url;
    /**
     * The camera/gallery chooser, kept as a field so openCamera, openGallery and the permission
     * result path can dismiss it after its own click listeners have returned.
     */
    Dialog cameraAndGallery;
    /**
     * App-specific Pictures/MyAppImage folder; the cancel branches of onActivityResult list it, so
     * it must be assigned before any result arrives, which onCreate does.
     */
    private File imagesDirectory;
    File[] imageFiles;
    /**
     * Codes for ActivityCompat.requestPermissions, matched in onRequestPermissionsResult; they are
     * separate from the 11/101/121 activity-result codes.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    /**
     * Carries the camera output file path from openCamera to the request-11 result, where the Uri
     * is rebuilt from it instead of being read from the result intent.
     */
    public PhotoData photoData;

    /**
     * Last two path segments of Url, built in processToNext and copied into
     * CommonMethods.instance.
     */
    private String userSelectedImage;

    /** create image capture file path */
    private File createImageFiles() throws IOException {
        // The pattern gives 8 date digits, an underscore and 6 time digits, so two captures in the
        // same second differ only by the part createTempFile generates.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = AppUtils.joinParts("JPEG_",timeStamp,"_");
        // This is the shared public Pictures directory, not the app-specific imagesDirectory; if
        // the file cannot be created there, IOException reaches openCamera, which catches it.
        File storageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a generated part between the prefix and ".jpg" and creates the
        // empty file, so the camera app writes into a file that already exists.
        return (File.createTempFile(imageFileName, ".jpg", storageDir));

    }

    /** takes the first file of the directory as the selected image, then clears the selection */
    private void imagePathsofFour(File imagePathDirectory) {
        // A null or missing directory leaves both the selection and the UI untouched.
        if (imagePathDirectory != null && imagePathDirectory.exists()) {
            File[] imageFiles = imagePathDirectory.listFiles();
            if (imageFiles != null) {
                List<String> validImagePathList = new ArrayList<>();
                // Subdirectories are skipped, and listFiles guarantees no order, so "first" means
                // whichever entry the file system returns first.
                for (File imageFile : imageFiles) {
                    if (imageFile.isFile()) {
                        validImagePathList.add(imageFile.getAbsolutePath());
                    }
                }

                if (CommonMethods.instance != null && validImagePathList.size() > 0) {
                    CommonMethods.instance.selectedImagePath = validImagePathList.get(0);
                    if (CommonMethods.instance.selectedImagePath != null) {
                        CommonMethods.instance.selectedImagePath = null;
                    }
                    // Because the selection was just cleared, this renders the empty add-photo
                    // state.
                    updateUIVisibility();
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context with LocaleHelper.applyLocale before any resources are read, so
        // this screen's strings come from the wrapped context.
        super.attachBaseContext(LocaleHelper.applyLocale(context));
    }

    /**
     * handles the results of the camera, the gallery and the crop screen
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop: the preview is refreshed from CommonMethods.instance and Generate
        // becomes clickable again.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            // Recomputed here exactly as in onCreate, so the cancel checks below always list the
            // same folder.
            imagesDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImage");
            updateUIVisibility();
            generateImage.setClickable(true);
            setDefaultImageToUpload(usSelect, 1);
        }

        // Camera result: the photo sits at the path openCamera saved, because the capture went to
        // EXTRA_OUTPUT; that path is wrapped as a file Uri and sent to Crop tagged "CAM".
        if (resultCode == RESULT_OK && requestCode == 11) {
            Intent intent = new Intent(this, Crop.class);
            Uri contentUri = Uri.fromFile(new File(photoData.getUriPath()));
            if (contentUri != null) {
                if (CommonMethods.instance != null) CommonMethods.instance.selectedImageUri = contentUri;
                intent.putExtra("DATA", contentUri.toString());
                intent.putExtra("PERSON", "CAM");
                startActivityForResult(intent, 121);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        } else if (resultCode == RESULT_CANCELED && imagesDirectory.listFiles(CommonScreen::isPhotoFileForResult) == null) {
            String snackBarText = getString(R.string.please_capture_photo);
            Snackbar snackbar = Snackbar.make(usSelect, snackBarText, Snackbar.LENGTH_SHORT);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(CommonScreen.this, R.color.red));
            snackbar.show();
        }

        // Gallery result: the picked content Uri is stored in CommonMethods.instance and forwarded
        // to Crop tagged "GAL", using the same request 121 as the camera path.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                Intent intent = new Intent(this, Crop.class);
                Uri contentUri = data.getData();
                if (contentUri != null) {
                    if (CommonMethods.instance != null) CommonMethods.instance.selectedImageUri = contentUri;
                    intent.putExtra("DATA", contentUri.toString());
                    intent.putExtra("PERSON", "GAL");
                    startActivityForResult(intent, 121);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        } else if (resultCode == RESULT_CANCELED && imagesDirectory.listFiles(CommonScreen::isPhotoFileFilter) == null) {
            String snackBarText = getString(R.string.faceIssue2);
            Snackbar snackbar = Snackbar.make(usSelect, snackBarText, Snackbar.LENGTH_SHORT);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(CommonScreen.this, R.color.red));
            snackbar.show();
        }
    }

    /**
     * override onBackPressed method to do operations on pressing back button
     **/

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        // Closing is done by finish() alone, followed by the reversed slide animation; the default
        // back handling is not invoked.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_common_screen);
        // Pads the root view once by the system bar insets; see applySystemBarInsets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), CommonScreen::applySystemBarInsets);
        FirebaseLogEvents.logEvent(this, "screen_view_commonscreen");
        RemoteValues remoteValues = RemoteValues.instance;
        // Preloads the processing screen's native ad under the key "headshotprocessing", but only
        // when remote values enable native ads and the manager exists.
        if (remoteValues != null && remoteValues.nativeAdEnabled && NativeAdManager.getInstance() != null) {
            NativeAdManager.getInstance().loadNativeAd(this, "headshotprocessing", getString(R.string.processing_native));
        }
        SystemUIUtils.setupActivity(this);
        backCs = findViewById(R.id.backCs);
        imageViewCs = findViewById(R.id.imageViewCs);
        addedImage = findViewById(R.id.addImage1);
        usSelect = findViewById(R.id.usSelect1);
        usImage1 = findViewById(R.id.usImage1);
        cardView1 = findViewById(R.id.cardView1);
        texte = findViewById(R.id.texte);
        addImage = findViewById(R.id.relLay);
        generateImage = findViewById(R.id.generateImage);
        photoData = new PhotoData(this);

        // Also created here so the listing calls below and in onActivityResult see an existing
        // folder.
        imagesDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImage");
        if (!imagesDirectory.exists()) {
            imagesDirectory.mkdirs();
        }
        // image paths for preview
        imagePathsofFour(imagesDirectory);

        // Starts the screen with no selected photo, so Generate shows the upload snackbar; nothing
        // in this class leaves selectedImagePath non-null.
        if (CommonMethods.instance != null && CommonMethods.instance.selectedImagePath != null) {
            CommonMethods.instance.selectedImagePath = null;
        }

        //only jpg and png files of that folder

        imageFiles = imagesDirectory.listFiles(CommonScreen::isPhotoFile);

        // Glide loads the URL asynchronously into the large preview, while Url keeps the string
        // for processToNext.
        if (getIntent().hasExtra("imageUrl")) {
            Url = getIntent().getStringExtra("imageUrl");
            Glide.with(this)
                    .load(getIntent().getStringExtra("imageUrl"))
                    .into(imageViewCs);
        }
        backCs.setOnClickListener(view -> {
            FirebaseLogEvents.logEvent(CommonScreen.this, "button_click_commonscreen_back_clicked");
            onBackPressed();
        });

        addImage.setOnClickListener(view -> {
            FirebaseLogEvents.logEvent(CommonScreen.this, "button_click_commonscreen_imageitem_clicked");
            openCameraAndGalleryDialog();
        });

        generateImage.setOnClickListener(view -> {
            FirebaseLogEvents.logEvent(CommonScreen.this, "button_click_commonscreen_generte_clicked");
            // Generate needs both CommonMethods.instance and a selected photo path; otherwise a
            // red snackbar asks for an upload and nothing else happens.
            if (CommonMethods.instance != null && CommonMethods.instance.selectedImagePath != null) {
                processToNext(); // Call the processToNext method here
            } else {
                Snackbar snackbar = Snackbar.make(usSelect, getString(R.string.please_upload_photo), Snackbar.LENGTH_SHORT);
                View snackbarView1 = snackbar.getView();
                snackbarView1.setBackgroundColor(ContextCompat.getColor(CommonScreen.this, R.color.red));
                snackbar.show();
            }
        });
    }

    //methods to continue to next

    private void processToNext() {
        // Without a Url or a CommonMethods.instance, the click does nothing visible.
        if (Url != null) {
            if (CommonMethods.instance != null) {
                String[] imageParts = Url.split("/");
                // Url must contain at least one '/'. For "a/b/c.jpg" the split gives [a, b, c.jpg]
                // and the result is "b/c.jpg". A Url with no '/' makes index length - 2 equal to
                // -1, which throws ArrayIndexOutOfBoundsException.
                userSelectedImage = imageParts[imageParts.length - 2] + "/" + imageParts[imageParts.length - 1];
                CommonMethods.instance.userSelectedImage = userSelectedImage;
                Intent intent = new Intent(CommonScreen.this, HeadshotProcessing.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("imageUrl", Url);
                // The URL is passed on unchanged, and this screen is finished, so back navigation
                // from processing does not return here.
                startActivity(intent, ActivityOptions.makeCustomAnimation(CommonScreen.this, R.anim.slide_in_right, R.anim.slide_out_left).toBundle());
                finish();
            }
        }
    }

    //method to restart the application from its launch screen

    private void restartApp() {
        // getLaunchIntentForPackage returns null when there is no launcher activity, and then
        // nothing happens.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            // This runs from the delayed callback posted in onResume, so the activity may already
            // be closing by then; in that case no restart happens.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // NEW_TASK with CLEAR_TOP brings up the launch activity and drops any activities above
            // it in its task, and then this screen finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Only makes the view visible; it is called for usSelect after a successful crop.
     */
    private void setDefaultImageToUpload(ImageView imageView, int showIcon) {
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Two states keyed on selectedImagePath. Null shows the add prompt and hides the preview card.
     * Non-null hides the prompt, loads the file into usImage1 and changes the hint text. Nothing
     * changes when CommonMethods.instance is null.
     */
    private void updateUIVisibility() {
        if (CommonMethods.instance != null) {
            if (CommonMethods.instance.selectedImagePath == null) {
                addedImage.setVisibility(View.VISIBLE);
                usSelect.setVisibility(View.INVISIBLE);
                cardView1.setVisibility(View.INVISIBLE);
                usImage1.setVisibility(View.GONE);
            } else {
                addedImage.setVisibility(View.INVISIBLE);
                usSelect.setVisibility(View.VISIBLE);
                cardView1.setVisibility(View.VISIBLE);
                usImage1.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(new File(CommonMethods.instance.selectedImagePath))
                        .into(usImage1);

                texte.setText(getString(R.string.click_here_to_change_photo));
            }
        }
    }

    /**
     * method to handle dialog options
     */

    public void openCameraAndGalleryDialog() {

        // A dialog cannot be shown on a finishing activity because its window token is gone, so no
        // dialog is built then.
        if (!this.isFinishing()) {
            cameraAndGallery = new Dialog(CommonScreen.this);
            Context context = LocaleHelper.applyLocale(CommonScreen.this);
            cameraAndGallery.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cameraAndGallery.setContentView(R.layout.dialog_gallery);
            // requireNonNull throws if the dialog has no window, so the window null check below is
            // only reached when a window exists.
            Objects.requireNonNull(cameraAndGallery.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            AppUtils.setWindowFlag(cameraAndGallery.getWindow(), 0);
            cameraAndGallery.getWindow().setGravity(Gravity.CENTER);
            Window window = cameraAndGallery.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.RatingDialogAnimation);
            }
            cameraAndGallery.setCancelable(true);

            LinearLayout cameraButton = cameraAndGallery.findViewById(R.id.dialog_camera);
            LinearLayout galleryButton = cameraAndGallery.findViewById(R.id.dialog_gallery);
            ImageView cancelButton = cameraAndGallery.findViewById(R.id.cancel_dialog);

            // API 33 and later use READ_MEDIA_IMAGES, and older versions request the legacy write
            // and read pair. While permission is missing the dialog stays open; the permission
            // result then opens the gallery, which dismisses it.
            galleryButton.setOnClickListener(v -> {
                galleryButton.setSelected(true);
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(CommonScreen.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CommonScreen.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_STORAGE_PERMISSION);
                    } else {
                        openGallery();

                        if (cameraAndGallery != null && cameraAndGallery.isShowing()) {
                            cameraAndGallery.dismiss();
                        }
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(CommonScreen.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CommonScreen.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
                    } else {
                        openGallery();

                        if (cameraAndGallery != null && cameraAndGallery.isShowing()) {
                            cameraAndGallery.dismiss();
                        }
                    }
                }
            });

            // Same pattern for the camera: with permission granted it opens at once, otherwise the
            // permission result calls openCamera.
            cameraButton.setOnClickListener(v -> {
                cameraButton.setSelected(true);

                if (ContextCompat.checkSelfPermission(CommonScreen.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CommonScreen.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    openCamera();

                    if (cameraAndGallery != null && cameraAndGallery.isShowing()) {
                        cameraAndGallery.dismiss();
                    }
                }
            });

            cancelButton.setOnClickListener(v -> {
                cancelButton.setSelected(true);

                if (cameraAndGallery != null && cameraAndGallery.isShowing()) {
                    cameraAndGallery.dismiss();
                }
            });

            // A freshly built dialog is not showing yet, so this always shows it and then applies
            // SystemUIUtils setup to it.
            if (cameraAndGallery != null && !cameraAndGallery.isShowing()) {
                cameraAndGallery.show();
                SystemUIUtils.setupDialog(cameraAndGallery);
            }
        }
    }


    private static final int STORAGE_PERMISSION_CREATIONS = 3;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result matters for the single CAMERA request; an empty array, which a
        // cancelled prompt can return, counts as denied.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this, getString(R.string.camera_permission_denied), Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // The last result is the read permission: for the legacy pair it follows
            // WRITE_EXTERNAL_STORAGE, which Android 11 and later never grant.
            if (grantResults.length > 0 && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED) {
                openGallery();

            } else {
                Toast.makeText(this, getString(R.string.gallery_permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == STORAGE_PERMISSION_CREATIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                Toast.makeText(this, getString(R.string.gallery_permission_denied), Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Creates the output file, exposes it through the "<package>.fileprovider" authority and asks
     * a camera app to write there under request 11.
     */
    private void openCamera() {
        try {
            if (cameraAndGallery != null && cameraAndGallery.isShowing()) {
                cameraAndGallery.dismiss();
            }
            File imageFile1 = createImageFiles();
            Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", imageFile1);

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The raw file path is saved before launch so the request-11 result can rebuild a file
            // Uri from it.
            photoData.saveUriPath((Uri.fromFile(imageFile1)).getPath());

            // If no camera app resolves, nothing is launched, but the empty file and the saved
            // path remain.
            if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(cameraIntent, 11);
            }
        } catch (IOException e) {
            // A failed file creation only prints the stack trace: no camera is launched and no
            // message is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After 500 ms on the main thread, the app restarts if RemoteValues.instance is still
        // null.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> restartIfNotInitialized(CommonScreen.this), 500);
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                if (cameraAndGallery != null && cameraAndGallery.isShowing()) {
                    cameraAndGallery.dismiss();
                }
                startActivityForResult(intent, 101);
            } catch (ActivityNotFoundException ignored) {

            }
        }
    }

    public static void restartIfNotInitialized(CommonScreen activity) {
        if (RemoteValues.instance == null)
            activity.restartApp();
    }

    /**
     * Applies the insets once as padding and then removes the listener, so later inset changes do
     * not update the padding; the insets are returned unconsumed.
     */
    private static WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    /**
     * Case-insensitive extension test that ignores the directory argument, so "IMG.PNG" matches
     * and "a.jpeg" does not; isPhotoFileFilter and isPhotoFile have the same body.
     */
    public static boolean isPhotoFileForResult(File dir, String name) {
        return name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".png");
    }

    /**
     * Used by the gallery cancel check in onActivityResult.
     */
    public static boolean isPhotoFileFilter(File dir, String name) {
        return name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".png");
    }

    /**
     * Used by onCreate to fill imageFiles.
     */
    public static boolean isPhotoFile(File dir, String name) {
        return name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".png");
    }

}
