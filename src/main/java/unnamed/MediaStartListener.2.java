package unnamed;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;

/**
 * Prepared callback shared by two activities. Kind 0 needs a PromptProcessing and any other kind
 * needs a Splash, or the cast throws.
 */
public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final AppCompatActivity activity;

    public MediaStartListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                PromptProcessing.startLoopingVideo((PromptProcessing) this.activity, mediaPlayer);
                return;

            default:
                Splash.onSplashVideoPrepared((Splash) this.activity, mediaPlayer);
        }
    }
}
