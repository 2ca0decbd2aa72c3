package unnamed;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.teldevan.picturize.ai.photo.generator.activities.Save;

public final class DispatchCompletionListener implements MediaPlayer.OnCompletionListener {
    public final KeyEvent.Callback target;
    public final int mode;

    public DispatchCompletionListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Mode 0 requires the target to be a Save. Any other mode requires an l9. A mismatch
        // throws ClassCastException when playback completes.
        switch (this.mode) {
            case 0:
                Save.onMediaCompletion((Save) target, mediaPlayer);
                return;
            default:
                com.inmobi.media.l9.a((com.inmobi.media.l9) target, mediaPlayer);
        }
    }
}
