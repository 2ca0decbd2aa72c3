/*
 * Lists the app's saved creations in a two-column staggered grid with two tabs. The avatars tab
 * shows images that MediaStore indexes under the app's pictures folder. The videos tab shows .mp4
 * files from the app-specific MyVideos directory, found through MediaStore and also by scanning
 * the directory itself. Each tab tap rebuilds the adapter from a fresh query. The storage read
 * permission is requested in onCreate, and a grant reloads the images. On resume, a delayed check
 * relaunches the app when RemoteValues is missing, and back navigation finishes with a slide
 * animation.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter;
import com.teldevan.picturize.ai.photo.generator.coinsdata.Prefs;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppUtils;

public class MyCreations extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private Prefs prefs;
    private static final String subFolderName2 = "/Faceswap";
    /**
     * Static, so it is reachable without an activity reference; it is assigned each time onCreate
     * runs.
     */
    public static LinearLayout imageNotThereLay;
    private ArrayList<String> imagesList;
    LinearLayout videos, avatars;
    public FirebaseAnalytics mFirebaseAnaytics;
    private Bundle myCreationsAnlyticsBundle = new Bundle();
    private ImageView creationsBack;
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private static final int STORAGE_PERMISSION_CREATIONS = 3;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Called before setContentView, because window features must be requested before content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FirebaseLogEvents.logEvent(MyCreations.this, "screen_view_creations");
        setContentView(R.layout.activity_creations);

        SystemUIUtils.setupSystemUI(this);

        // The listener applies the system bar padding to the root view once and then removes
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), MyCreations::applyWindowInsets);

        prefs = new Prefs(MyCreations.this);
        mRecyclerView = findViewById(R.id.mRecyclerView2);
        imageNotThereLay = findViewById(R.id.imageNotThereLay2);
        creationsBack=findViewById(R.id.creationsBack);
        videos=findViewById(R.id.videos);
        avatars=findViewById(R.id.avatars);

        mFirebaseAnaytics = FirebaseAnalytics.getInstance(MyCreations.this);
        myCreationsAnlyticsBundle.putString("Activity", "MyCreations");

        // Only requests the permission and doesn't wait for it. Images load below in any case, and
        // a later grant reloads them in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(MyCreations.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MyCreations.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_STORAGE_PERMISSION);
            }
        } else
        if (ContextCompat.checkSelfPermission(MyCreations.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MyCreations.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);

        }

        creationsBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(MyCreations.this, "button_click_creations_back_clicked");
                creationsBack.setSelected(true);
                // The back button goes through the overridden onBackPressed, so both paths close
                // with the same slide animation.
                onBackPressed();
            }
        });

        videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(MyCreations.this, "button_click_creations_videos_clicked");
                // Disabling the tapped tab stops repeat taps from querying again, and the other
                // tab is re-enabled so the user can switch back.
                videos.setEnabled(false);
                avatars.setEnabled(true);
                videos.setBackgroundResource(R.drawable.purple_bg);
                avatars.setBackgroundResource(R.drawable.purple_bg);
                setImageAdapter(fetchLatestVideos());
            }
        });

        avatars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(MyCreations.this, "button_click_creations_avatars_clicked");
                avatars.setEnabled(false);
                videos.setEnabled(true);
                avatars.setBackgroundResource(R.drawable.purple_bg);
                videos.setBackgroundResource(R.drawable.purple_bg);
                setImageAdapter(fetchLatestImages());
            }
        });

        avatars.setEnabled(true);
        // The avatars tab is the initial view, loaded even before the permission answer arrives.
        setImageAdapter(fetchLatestImages());
        avatars.setBackgroundResource(R.drawable.purple_bg);

    }
    /**
     * Builds a fresh adapter on every call and replaces the previous one, so switching tabs always
     * shows a newly queried list.
     */
    private void setImageAdapter(ArrayList<String> ll) {
        CreationsAdapter adapter = new CreationsAdapter(MyCreations.this, ll, null, null, null);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This gap strategy lets the layout manager move items between the two spans to close gaps
        // left by uneven item heights.
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler han = new Handler(Looper.getMainLooper());
        han.postDelayed(this::restartIfNeeded, 500);
    }

    /**
     * Doesn't call super; it closes with finish() so the reverse slide animation can follow.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults);
        // The first grant result decides the outcome. An empty array, as in an interrupted
        // request, shows the denial toast.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0
                    && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                setImageAdapter(fetchLatestImages());
            }
            else {
                Toast.makeText(MyCreations.this,
                                getString(R.string.gallery_permission_denied), Toast.LENGTH_SHORT)
                        .show();
            }
        }

        // On this request code a grant reloads images only after a 100 ms countdown, whose single
        // interval ends straight in onFinish.
        if (requestCode == STORAGE_PERMISSION_CREATIONS) {
            if (grantResults.length > 0
                    && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                new CountDownTimer(100, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        setImageAdapter(fetchLatestImages());
                    }
                }.start();
            }
            else {
                Toast.makeText(MyCreations.this,
                                getString(R.string.gallery_permission_denied), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    public void restartIfNeeded() {
        if (RemoteValues.instance == null) {
            restartApp();
        }
    }

    private void restartApp() {
        Intent i = getPackageManager()
                .getLaunchIntentForPackage(getPackageName());
        // The relaunch is skipped when there is no launch intent or the activity is already
        // finishing or destroyed, since the delayed check can run late.
        if (i != null) {
            if (isFinishing() || isDestroyed()) {
            } else {
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }
        }
    }

    /**
     * Picks the base directory by version: the public Pictures directory on Android 11 (R) and
     * above, and the external storage root below. It then passes that base and the
     * ImaginationStudio suffix to AppUtils.concat and returns the path of the resulting File.
     */
    public String pathtoSave() {

        File folder_path;
        String s;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            folder_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            s = folder_path.getAbsolutePath();
        } else {
            s = Environment.getExternalStorageDirectory().toString();
        }
        File folder = new File(AppUtils.concat(s, "/ImaginationStudio"));
        return folder.getPath();
    }

    public ArrayList<String> fetchLatestImages() {
        ArrayList<String> imageList = new ArrayList<>();

        HashSet<String> uniquePaths = new HashSet<>();
        // Query the MediaStore for images
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
        };
        // Filter by folder path
        String selection = MediaStore.Images.Media.DATA + " LIKE ?";
        // LIKE with a trailing % is a prefix match, so files in subfolders, or in sibling folders
        // whose names start with the same text, also match.
        String[] selectionArgs = new String[]{ pathtoSave() + "%" };

        String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";

        try (Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder)) {

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Insert each path at index 0, reversing the query order
                    if (!uniquePaths.contains(path)) {
                        imageList.add(0, path);
                        uniquePaths.add(path);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageList;
    }

    public ArrayList<String> fetchLatestVideos() {
        ArrayList<String> videoList = new ArrayList<>();
        HashSet<String> uniquePaths = new HashSet<>();

        // Get the file object
        File folder = getExternalFilesDir("MyVideos");

        if (folder != null) {
            // Use absolute path approach
            String folderPath = folder.getAbsolutePath();

            // Query for videos with _data field directly
            String[] projection = {
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA
            };

            String selection = MediaStore.Video.Media.DATA + " LIKE ?";
            // Matches MediaStore rows whose stored path begins with the app-specific folder path.
            String[] selectionArgs = new String[]{ folderPath + "%" };
            String sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC";

            try (Cursor cursor = getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder)) {

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        // Insert each path at index 0, reversing the query order
                        if (!uniquePaths.contains(path)) {
                            videoList.add(0, path);
                            uniquePaths.add(path);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Also scan the directory directly as a backup
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    String path = file.getAbsolutePath();
                    // The extension check ignores case, so ".MP4" also matches. Only .mp4 files
                    // are picked up by the scan.
                    if (!uniquePaths.contains(path) && path.toLowerCase().endsWith(".mp4")) {
                        // Scanned files are inserted at index 0 in listFiles order, so they come
                        // before all the MediaStore results.
                        videoList.add(0, path);
                        uniquePaths.add(path);
                    }
                }
            }
        }

        return videoList;
    }

}
