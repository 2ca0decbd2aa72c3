/*
 * Lists the images saved under Pictures/ImaginationStudio in a two-column staggered grid, shows an
 * empty-state layout when there are none, and deletes entries on request. onCreateView preloads
 * ads according to RemoteValues flags and registers the permission and delete-consent launchers,
 * whose results go to SavedResultHandler. It then posts DispatchRunnable with mode 28. Each
 * onResume checks the read permission and, when it is granted, calls loadImages, which rebuilds
 * savedPaths from MediaStore and falls back to listing the folder. deleteFile removes a file
 * through MediaStore on Android 10 and later, asking the user for consent when the system demands
 * it; on older versions it deletes the file directly.
 */
package com.teldevan.picturize.ai.photo.generator.fragments;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import unnamed.DispatchComparator;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable3;
import unnamed.SavedResultHandler;

public class SavedFragment extends Fragment {

    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public View rootView;
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Replaced by a new list on every loadImages call and handed to CreationsAdapter.
     */
    public ArrayList<String> savedPaths;
    public ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    /**
     * Set just before the system delete-consent screen is launched, so the path is still available
     * when that result arrives through deleteLauncher; null otherwise.
     */
    public String pendingDeletePath = null;

    public SavedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_saved, container, false);

        if (isAdded() && getContext() != null) {
            FirebaseLogEvents.logEvent(requireContext(), "screen_view_savedfragment");
        }

        // RemoteValues.instance may be null, in which case neither ad type is loaded.
        RemoteValues remoteValues = RemoteValues.instance;

        if (remoteValues != null && remoteValues.interstitialEnabled) {
            // Cached under the key "savedResult", the same key onResume checks before loading
            // again.
            InterstitialAdManager.getInstance().loadAd(requireActivity(), getString(R.string.saved_interstitial),
                    "savedResult",remoteValues.interstitialEnabled);
        }

        if (remoteValues != null && remoteValues.nativeEnabled) {
            if(NativeAdManager.getInstance() != null){
                NativeAdManager.getInstance().loadNativeAd(requireContext(), "save", getString(R.string.save_native));
            }

        }

        recyclerView = rootView.findViewById(R.id.mRecyclerView);
        emptyLayout = rootView.findViewById(R.id.imageNotThereLay);
        // Both views start hidden, and loadImages decides which one to show.
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);

        // Register activity result launchers
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new SavedResultHandler(this,1)
        );

        // registerForActivityResult must run before the fragment reaches STARTED; onCreateView
        // comes before onStart, so both registrations here meet that rule.
        deleteLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new SavedResultHandler(this,2)
        );

        if (isAdded() && getActivity() != null) {
            // post defers DispatchRunnable with mode 28 to a later turn of the UI thread's message
            // loop, after onCreateView has returned.
            rootView.post(new DispatchRunnable(this,28));
        }

        return rootView;
    }

    /**
     * Builds the list in two stages. First come MediaStore rows whose file path starts with the
     * folder path, newest first. Only if that yields nothing does it list the folder directly,
     * filtered to image extensions. For example, three rows where two share a path give a
     * two-entry list.
     */
    public void loadImages() {
        ArrayList<String> allPaths = new ArrayList<>();

        // Query MediaStore for saved image files ("Imagination Studio" images)
        String SAVE_FOLDER_NAME = "ImaginationStudio";
        File saveFolder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), SAVE_FOLDER_NAME);
        // Used both as the LIKE prefix for MediaStore and as the folder that the fallback lists.
        String folderPath = saveFolder.getAbsolutePath();

        // Shared by both stages, so a path is added at most once and keeps the position where it
        // first appeared.
        Set<String> seenPaths = new HashSet<>();

        String[] projection = { MediaStore.Images.Media.DATA }; // get full file path
        String selection = MediaStore.Images.Media.DATA + " LIKE ?";
        // The trailing % makes the LIKE clause match any path that starts with the folder path,
        // including files in subfolders.
        String[] selectionArgs = { folderPath + "%" };
        String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";

        // try-with-resources closes the cursor. A failed query is only printed and leaves allPaths
        // empty, which triggers the folder fallback.
        try (Cursor cursor = requireActivity().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection,
                        selectionArgs, sortOrder)) {

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                    if (!seenPaths.contains(path)) {
                        allPaths.add(path);
                        seenPaths.add(path);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // fallback ONLY if MediaStore returned nothing
        if (allPaths.isEmpty() && saveFolder.exists()) {

            // listFiles returns null when the folder can't be read as a directory, which the null
            // check covers.
            File[] files = saveFolder.listFiles();
            if (files != null) {
                Arrays.sort(files, new DispatchComparator(3));

                for (File file : files) {
                    if (file.isFile()) {
                        // Lowercasing with Locale.ROOT makes the extension check case-insensitive
                        // under every device locale, so "IMG_01.PNG" matches ".png".
                        String name = file.getName().toLowerCase(Locale.ROOT);
                        if (name.endsWith(".jpg") ||
                                name.endsWith(".jpeg") ||
                                name.endsWith(".png") ||
                                name.endsWith(".bmp") ||
                                name.endsWith(".gif") ||
                                name.endsWith(".webp")) {

                            String filePath = file.getAbsolutePath();

                            if (!seenPaths.contains(filePath)) {
                                allPaths.add(filePath);
                                seenPaths.add(filePath);
                            }
                        }
                    }
                }
            }
        }

        // Store the loaded paths
        savedPaths = allPaths;
        savedPaths.size();

        // With no paths, only the empty layout is shown and the grid's existing adapter is left in
        // place.
        if (savedPaths.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.requestLayout();
        } else {
            savedPaths.size();
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.requestLayout();

            // Staggered GridLayoutManager
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            // Lets the staggered grid move items between its two columns to close gaps left by
            // items of different heights.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

            recyclerView.setLayoutManager(staggeredGridLayoutManager);

            // Besides the paths, the adapter gets the empty layout, the layout manager and a
            // SavedResultHandler built with mode 0.
            CreationsAdapter adapter = new CreationsAdapter(requireContext(), savedPaths, emptyLayout,
                    staggeredGridLayoutManager,new SavedResultHandler(this,0));

            recyclerView.setNestedScrollingEnabled(true);
            recyclerView.setAdapter(adapter);

            // Posted so DispatchRunnable3 runs with the layout manager only after the new adapter
            // is attached and the current UI pass ends.
            recyclerView.post(new DispatchRunnable3(12,this, staggeredGridLayoutManager));
        }
    }
    /**
     * Deletes one saved image and refreshes the grid; a path that no longer exists just triggers a
     * reload, so the stale entry drops out.
     */
    public void deleteFile(String path) {
        File file = new File(path);

        if (!file.exists()) {
            loadImages();
            return;
        }

        // From Android 10 the file is deleted through its MediaStore row, which may need user
        // consent when the app doesn't own the item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = requireContext().getContentResolver();

            Uri mediaUri = null;

            String[] projection = { MediaStore.Images.Media._ID };
            String selection = MediaStore.Images.Media.DATA + "=?";
            String[] args = { path };

            try (Cursor cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    args,
                    null)) {

                if (cursor != null && cursor.moveToFirst()) {
                    int idColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                    long id = cursor.getInt(idColumn);

                    // Appends the id to the images collection URI; for example, id 42 gives a URI
                    // ending in /images/media/42.
                    mediaUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id);
                }
            }

            if (mediaUri != null) {
                try {
                    // The list is reloaded whatever the row count, and returning here skips the
                    // plain file.delete below.
                    int rows = resolver.delete(mediaUri, null, null);
                    if (rows > 0) {
                        loadImages();
                    } else {
                        loadImages();
                    }
                    return;
                } catch (SecurityException e) {
                    // RecoverableSecurityException carries a system action that asks the user to
                    // allow the delete. Its PendingIntent is launched through deleteLauncher,
                    // whose result goes to SavedResultHandler with mode 2.
                    if (e instanceof android.app.RecoverableSecurityException) {
                        android.app.RecoverableSecurityException rse =
                                (android.app.RecoverableSecurityException) e;

                        try {
                            android.app.PendingIntent pi =
                                    rse.getUserAction().getActionIntent();

                            pendingDeletePath = path;

                            IntentSenderRequest request =
                                    new IntentSenderRequest.Builder(pi).build();

                            deleteLauncher.launch(request);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(requireContext(),
                                    "Failed to request delete permission",
                                    Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(requireContext(),
                                "Permission denied to delete this file",
                                Toast.LENGTH_SHORT).show();
                    }
                    // Stops here in both permission cases, so the direct delete below is not
                    // attempted.
                    return;
                }
            }

            // Fallback for files not found in MediaStore
            if (file.delete()) {
                // Reached when MediaStore has no row for the path, so the file is removed straight
                // from disk.
                loadImages();
            } else {
                Toast.makeText(requireContext(),
                        "Failed to delete file",
                        Toast.LENGTH_SHORT).show();
            }

        } else {
            // Android 9 and below
            if (file.delete()) {
                loadImages();
            } else {
                Toast.makeText(requireContext(),
                        "Failed to delete file",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        SystemUIUtils.applySystemUi(requireActivity());

        // Determine permission based on Android version
        String permission;
        // Android 13 splits media access, so READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE from
        // that version on; without the permission, the list is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        // 1️⃣ Check permission first
        if (ContextCompat.checkSelfPermission(requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED) {
            // 2️⃣ Load images only when permission granted
            loadImages();

        }
        // 3️⃣ Load the interstitial if it is not already available

        if(!InterstitialAdManager.getInstance().hasLoadedAd("savedResult")) {

            // Reloads the interstitial only when none is cached under "savedResult", so an ad that
            // is already waiting isn't loaded twice.
            RemoteValues remoteValues = RemoteValues.instance;
            if (remoteValues != null && remoteValues.interstitialEnabled) {
                InterstitialAdManager.getInstance().loadAd(requireActivity(), getString(R.string.saved_interstitial),
                        "savedResult",remoteValues.interstitialEnabled);
            }

        }

    }


}
