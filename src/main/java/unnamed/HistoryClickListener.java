/*
 * Click listener that forwards the click and its view to one of two static handlers on the history
 * screen, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.HistoryActivity;

public final class HistoryClickListener
implements View.OnClickListener {
    // 0 handles the back button, anything else clear all
    public final int kind;
    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity historyActivity, int n) {
        this.kind = n;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                HistoryActivity.onClearAllClicked(this.activity, view);
                return;
            }
            // Only kind 0 falls out of the switch to the back handler; kind 1 or -1, for example,
            // goes to clear all.
            case 0: 
        }
        HistoryActivity.onBackClicked(this.activity, view);
    }
}
