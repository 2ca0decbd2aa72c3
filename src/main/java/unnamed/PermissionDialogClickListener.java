/*
 * Dialog click listener that passes the dialog and the button index to one of three static
 * handlers chosen by kind. Kinds 0 and 1 pair a WebView geolocation callback with a String, and
 * any other kind pairs a p0 with a Uri.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Xb;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final Object callback;
    /**
     * Declared as Comparable so that one field can hold either the String for kinds 0 and 1 or the
     * Uri for the default, since both implement Comparable.
     */
    public final Comparable data;
    public final int kind;

    public PermissionDialogClickListener(Object callback, Comparable data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Xb.a((GeolocationPermissions.Callback) this.callback, (String) this.data, dialog, which);
                return;

            case 1:
                Xb.b((GeolocationPermissions.Callback) this.callback, (String) this.data, dialog, which);
                return;

            // Any kind other than 0 or 1 casts callback to p0 and data to Uri, so storing the
            // wrong types throws ClassCastException when the button is clicked.
            default:
                com.applovin.impl.p0.b((com.applovin.impl.p0) this.callback, (Uri) this.data, dialog, which);
        }
    }
}
