/*
 * Click listener that passes the captured PromptResult screen, dialog and text, together with the
 * clicked view, to one of two reward handlers on PromptResult.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;

public final class PromptResultClickListener2 implements View.OnClickListener {
    public final int kind;
    public final PromptResult result;
    public final Dialog dialog;
    public final String text;

    public PromptResultClickListener2(PromptResult result, Dialog dialog, String text, int kind) {
        this.kind = kind;
        this.result = result;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onWaterWatchRewardClicked and every other kind to onWatchRewardClicked.
        // The dialog and text reach either handler unchanged.
        switch (kind) {
            case 0:
                PromptResult.onWaterWatchRewardClicked(result, dialog, text, view);
                return;
            default:
                PromptResult.onWatchRewardClicked(result, dialog, text, view);
        }
    }
}
