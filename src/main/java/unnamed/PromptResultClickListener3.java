/*
 * Click listener that forwards a PromptResult screen, an AlertDialog and the clicked view to one
 * of three static PromptResult dialog handlers, chosen by kind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.teldevan.picturize.ai.photo.generator.activities.PromptResult;

public final class PromptResultClickListener3
implements View.OnClickListener {
    /**
     * 0 routes to onEditPromptDialogClick, 1 to onReportDialogSecondClick, and any other value to
     * onReportDialogFirstClick. For example, kind 2 runs the first report dialog handler.
     */
    public final int kind;
    public final PromptResult promptResult;
    public final AlertDialog dialog;

    public PromptResultClickListener3(PromptResult promptResult, AlertDialog alertDialog, int n) {
        this.kind = n;
        this.promptResult = promptResult;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                PromptResult promptResult = this.promptResult;
                AlertDialog alertDialog = this.dialog;
                PromptResult.onReportDialogFirstClick(promptResult, alertDialog, view);
                return;
            }
            case 1: {
                PromptResult promptResult = this.promptResult;
                AlertDialog alertDialog = this.dialog;
                PromptResult.onReportDialogSecondClick(promptResult, alertDialog, view);
                return;
            }
            // Kind 0 exits the switch and reaches the edit prompt handler below.
            case 0: 
        }
        PromptResult promptResult = this.promptResult;
        AlertDialog alertDialog = this.dialog;
        PromptResult.onEditPromptDialogClick(promptResult, alertDialog, view);
    }
}
