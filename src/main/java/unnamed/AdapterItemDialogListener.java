package unnamed;

import android.app.Dialog;
import android.view.View;

import com.teldevan.picturize.ai.photo.generator.adapters.CreationsAdapter;

/**
 * OK button of the delete dialog of a creation; the same as CreationClickListener with mode 1,
 * which deletes the item at position and dismisses the dialog.
 */
public final class AdapterItemDialogListener implements View.OnClickListener {
    private final CreationClickListener delegate;

    /**
     * The delegate is built once, so position and dialog stay fixed. A later shift of the list
     * does not change which item is deleted.
     */
    public AdapterItemDialogListener(CreationsAdapter adapter, int position, Dialog dialog, int mode) {
        this.delegate = new CreationClickListener(adapter, position, dialog, mode);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
