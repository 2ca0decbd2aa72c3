package unnamed;

import android.app.Activity;

/**
 * Lets the history list reach the history screen that shows it, e.g. to show the empty state
 * once the last entry is deleted.
 */
public final class HistoryCallback {
    public final Activity activity;

    /**
     * Keeps a reference to the activity for as long as this object lives.
     */
    public HistoryCallback(Activity activity) {
        this.activity = activity;
    }
}
