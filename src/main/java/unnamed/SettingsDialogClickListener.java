/*
 * Click listener that passes the stored dialog and the clicked view to one of two instance
 * handlers on Settings, so each handler acts on the dialog that holds the button.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.Settings;

public final class SettingsDialogClickListener
implements View.OnClickListener {
    // 0 handles the close button, anything else the submit button
    public final int kind;
    public final Settings settings;
    public final Dialog dialog;

    public SettingsDialogClickListener(Settings settings, Dialog dialog, int n) {
        this.kind = n;
        this.settings = settings;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                this.settings.onRatingSubmitClicked(this.dialog, view);
                return;
            }
            case 0: 
        }
        this.settings.onRatingCloseClicked(this.dialog, view);
    }
}
