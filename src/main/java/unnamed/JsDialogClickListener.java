/*
 * Binds one JsResult to a dialog button so that a click hands the result, dialog and button index
 * to one of three static methods on Xb. The mode, fixed at construction, selects the method.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Xb;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final JsResult result;

    public JsDialogClickListener(JsResult jsResult, int mode) {
        this.mode = mode;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The same class can serve several buttons of one JavaScript dialog, each with its own
        // mode.
        switch (this.mode) {
            case 0:
                Xb.b(this.result, dialogInterface, which);
                return;
            case 1:
                Xb.c(this.result, dialogInterface, which);
                return;
            // Reached for mode 2 and for any other value outside 0 and 1.
            default:
                Xb.a(this.result, dialogInterface, which);
                return;
        }
    }
}
