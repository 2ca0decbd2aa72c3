/*
 * Handles a click by passing the PromptResult activity, a dialog and the clicked view to one of
 * two static close handlers on PromptResult, picked by kind.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;

public final class PromptResultClickListener implements View.OnClickListener
{
    public final int kind;
    public final PromptResult promptResult;
    public final Dialog dialog;
    
    public PromptResultClickListener(final PromptResult promptResult, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.promptResult = promptResult;
        this.dialog = dialog;
    }
    
    public final void onClick(final View view) {
        // Kind 0 runs the ad-close handler; every other kind runs the water-dialog close handler.
        switch (this.kind) {
            default: {
                PromptResult.onWaterDialogCloseClicked(this.promptResult, this.dialog, view);
                return;
            }
            case 0: {
                PromptResult.onAdCloseClicked(this.promptResult, this.dialog, view);
                return;
            }
        }
    }
}
