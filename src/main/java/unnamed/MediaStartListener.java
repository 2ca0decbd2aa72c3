package unnamed;

import android.media.MediaPlayer;

/**
 * Starts playback as soon as preparation finishes; both kinds act the same.
 */
public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
    public final int kind;

    public MediaStartListener(int i) {
        this.kind = i;
    }

    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.start();
                return;
        }
    }
}
