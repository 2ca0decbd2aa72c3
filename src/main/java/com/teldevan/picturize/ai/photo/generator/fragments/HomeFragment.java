/*
 * Plays a video bundled in the app on a loop inside a TextureView, and offers a button that logs
 * an analytics event and opens GalleryActivity. The mediaPlayer field is the shared playback
 * state, and null means no player exists. onCreateView installs an inline surface listener that
 * builds a player once the surface appears. onPause releases the player. onResume restarts
 * playback on the existing surface through startPlayback or, if the surface is not ready, installs
 * surfaceListener, which starts playback when the surface appears and releases the player when it
 * is destroyed.
 */
package com.teldevan.picturize.ai.photo.generator.fragments;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.GalleryActivity;
import com.teldevan.picturize.ai.photo.generator.adapters.ImageAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

import unnamed.DispatchRunnable;
import unnamed.MediaStartListener;

public class HomeFragment extends Fragment implements ImageAdapter.OnImageClickListener{
    public TextureView videoView;
    /**
     * Null whenever no player is held. onPause and surfaceListener's destroy callback release it
     * and set it back to null, and startPlayback creates a new player only in that case.
     */
    public MediaPlayer mediaPlayer;
    public RecyclerView recyclerView;
    public HomeFragment(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        if (isAdded() && getContext() != null) {
            FirebaseLogEvents.logEvent(getContext(), "screen_view_homefragment");
        }

        recyclerView = rootView.findViewById(R.id.imageRecyclerView);
        videoView = rootView.findViewById(R.id.vidView);

        Button btnTryNow = rootView.findViewById(R.id.btn_try_now);
        btnTryNow.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(getContext(), "button_gallery_clicked");
            startActivity(new Intent(getActivity(), GalleryActivity.class));
        });

        // A TextureView keeps a single listener, so this one stays active only until onResume
        // finds the surface unavailable and installs surfaceListener in its place.
        videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    // The android.resource scheme, with the package name and the raw resource id,
                    // resolves to the video packaged inside the app.
                    Uri video = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + R.raw.enhancer);
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(getContext(), video);
                    mediaPlayer.setSurface(new Surface(surface));
                    mediaPlayer.setLooping(true);
                // prepareAsync returns at once, so playback can only begin from the prepared
                // callback registered on the next line.
                mediaPlayer.prepareAsync();//video prepared asynchronously
                mediaPlayer.setOnPreparedListener(new MediaStartListener(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself once this
                // callback returns.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // Runs DispatchRunnable with this fragment and mode 0 on a separate thread, so its work
        // does not hold up view creation.
        new Thread(new DispatchRunnable(this, 0)).start();

        return rootView;
    }

    public final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            startPlayback(surface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {}

        // The surface the player renders into is going away, so the player is stopped, reset,
        // released and dropped; startPlayback will then build a fresh one.
        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // Clean up MediaPlayer
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {}
    };

    // Helper method to start video playback
    public void startPlayback(@NonNull SurfaceTexture surface) {
        // reset puts a reused player back into the idle state that setDataSource requires, and the
        // source, surface and looping flag must all be set before prepareAsync.
        try {
            // Reuse the existing player if there is one, otherwise create it
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }

            Uri video = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + R.raw.enhancer);
            mediaPlayer.setDataSource(getContext(), video);
            mediaPlayer.setSurface(new Surface(surface));
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaStartListener(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here means a paused screen holds no player resources, and onResume rebuilds
        // playback from scratch.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // If TextureView already set up, just reinitialize playback
        if (videoView.isAvailable()) {
            startPlayback(videoView.getSurfaceTexture());
        } else {
            // The surface isn't ready yet, so playback waits for surfaceListener, which replaces
            // the listener set in onCreateView.
            videoView.setSurfaceTextureListener(surfaceListener);
        }
    }
}
