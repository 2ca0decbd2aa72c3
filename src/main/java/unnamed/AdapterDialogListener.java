package unnamed;

import android.app.Dialog;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;

/**
 * Cancel button of the delete dialog of a creation: logs the cancel and closes the dialog, as
 * ClickActionListener action 0 does. action 0 is the only one used.
 */
public final class AdapterDialogListener implements View.OnClickListener {
    /**
     * The click always does the same thing, whatever value action holds.
     */
    public final int action;
    public final CreationsAdapter adapter;
    public final Dialog dialog;

    public AdapterDialogListener(int action, CreationsAdapter adapter, Dialog dialog) {
        this.action = action;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The event is logged before the dialog closes, through the adapter's context, so adapter
        // must not be null.
        FirebaseLogEvents.logEvent(adapter.context, "image_delete_cancel_creationsadapter");
        dialog.dismiss();
    }
}
