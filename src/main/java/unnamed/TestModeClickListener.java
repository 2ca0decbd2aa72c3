/*
 * Click listener that passes its owner and the clicked view to one of four static methods on the
 * owner's class: kind 0 calls d, 1 calls c, 2 calls b, and any other value calls a.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener
implements View.OnClickListener {
    public final int kind;
    /**
     * One owner can back several listeners, each bound to a different handler by its kind.
     */
    public final com.applovin.impl.mediation.debugger.ui.testmode.a owner;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                com.applovin.impl.mediation.debugger.ui.testmode.a.a(this.owner, view);
                return;
            }
            case 2: {
                com.applovin.impl.mediation.debugger.ui.testmode.a.b(this.owner, view);
                return;
            }
            case 1: {
                com.applovin.impl.mediation.debugger.ui.testmode.a.c(this.owner, view);
                return;
            }
            case 0: 
        }
        com.applovin.impl.mediation.debugger.ui.testmode.a.d(this.owner, view);
    }
}
