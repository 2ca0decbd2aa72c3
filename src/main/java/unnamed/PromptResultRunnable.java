/*
 * Runnable that passes the stored PromptResult and String to one of four static PromptResult
 * handlers chosen by kind, two for ad dismissal and two for the watermark ad.
 */
package unnamed;

import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;

public final class PromptResultRunnable implements Runnable {
    public final String value;
    public final PromptResult result;
    /**
     * kind values 0, 1 and 2 select the first three handlers. Any other value goes to
     * onWaterAdDialogAction.
     */
    public final int kind;

    public PromptResultRunnable(PromptResult result, String value, int kind) {
        this.kind = kind;
        this.result = result;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PromptResult.onAdDismissed(this.result, this.value);
                return;
            case 1:
                PromptResult.onAdDismissedAlt(this.result, this.value);
                return;
            case 2:
                PromptResult.onWaterAdDismissed(this.result, this.value);
                return;
            default:
                PromptResult.onWaterAdDialogAction(this.result, this.value);
        }
    }
}
