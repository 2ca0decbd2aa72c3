/*
 * Runnable that later triggers one of two actions on the captured activity, picked by kind.
 */
package unnamed;

import com.teldevan.picturize.ai.photo.generator.activities.InAppGalleryActivity;

public final class InAppGalleryRunnable implements Runnable {
    public final int kind;
    public final InAppGalleryActivity activity;

    public InAppGalleryRunnable(InAppGalleryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any nonzero kind loads images; only kind zero calls restartIfNeeded.
        if (kind != 0) {
            activity.loadImages();
        } else {
            activity.restartIfNeeded();
        }
    }
}
