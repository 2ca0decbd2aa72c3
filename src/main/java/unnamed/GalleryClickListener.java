package unnamed;

import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.GalleryActivity;

public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryActivity activity;
    public final int mode;

    public GalleryClickListener(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to back and 1 to upload. Any other value, for example 2, goes to proceed.
        switch (this.mode) {
            case 0:
                GalleryActivity.onBackClick(activity, view);
                return;
            case 1:
                GalleryActivity.onUploadClick(activity, view);
                return;
            default:
                GalleryActivity.onProceedClick(activity, view);
        }
    }
}
