/*
 * Defers a toolbar action: caseIndex 0 collapses any expanded action view, and any other index
 * invalidates the menu.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int caseIndex;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int n) {
        this.caseIndex = n;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                Toolbar toolbar = this.toolbar;
                toolbar.invalidateMenu();
                return;
            }
            // Index 0 falls out of the switch to collapseActionView.
            case 0: 
        }
        Toolbar toolbar = this.toolbar;
        toolbar.collapseActionView();
    }
}
