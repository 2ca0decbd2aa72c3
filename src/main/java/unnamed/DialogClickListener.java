/*
 * Dialog button listener that hands the owner, the dialog and the clicked button index to a static
 * method on c2: mode 0 calls a, and any other mode calls d.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final com.applovin.impl.c2 owner;

    public DialogClickListener(com.applovin.impl.c2 owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                com.applovin.impl.c2.a(this.owner, dialogInterface, i);
                break;
            }

            default: {
                com.applovin.impl.c2.d(this.owner, dialogInterface, i);
                break;
            }
        }
    }
}
