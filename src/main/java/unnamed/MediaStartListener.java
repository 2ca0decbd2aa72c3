package unnamed;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;

/**
 * Prepared callback. Built with a kind alone, it starts playback as soon as preparation finishes
 * (both kinds act the same). Built with an activity, it is shared by two activities: kind 0 needs
 * a PromptProcessing and any other kind needs a Splash, or the cast throws.
 */
public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final AppCompatActivity activity;

    public MediaStartListener(int i) {
        this.kind = i;
        this.activity = null;
    }

    public MediaStartListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (this.activity == null) {
            mediaPlayer.start();
            return;
        }
        switch (this.kind) {
            case 0:
                PromptProcessing.startLoopingVideo((PromptProcessing) this.activity, mediaPlayer);
                return;

            default:
                Splash.onSplashVideoPrepared((Splash) this.activity, mediaPlayer);
        }
    }
}
