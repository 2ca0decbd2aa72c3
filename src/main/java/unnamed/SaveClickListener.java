package unnamed;

import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.Save;

/**
 * Click listener for the Save activity. Mode 0 runs the primary action and every other value the
 * secondary action, so only two behaviours exist whatever mode is passed.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final Save activity;
    public final int mode;

    public SaveClickListener(Save activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Save.onPrimaryClick(activity, view);
                return;
            default:
                Save.onSecondaryClick(activity, view);
        }
    }
}
