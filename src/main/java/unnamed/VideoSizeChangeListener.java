/*
 * Forwards MediaPlayer video-size changes, with the player and the new width and height, to an
 * InMobi view chosen at construction. Id 0 casts the view to l9 and calls l9.c; any other id casts
 * it to v7 and calls v7.a. The view must be of the matching type, or the callback throws
 * ClassCastException.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.v7;

public final class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int actionId;
    public final View view;

    public VideoSizeChangeListener(View view, int i) {
        this.actionId = i;
        this.view = view;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        switch (this.actionId) {
            case 0:
                com.inmobi.media.l9.c((com.inmobi.media.l9) this.view, mp, width, height);
                return;
            default:
                v7.a((v7) this.view, mp, width, height);
                return;
        }
    }
}
