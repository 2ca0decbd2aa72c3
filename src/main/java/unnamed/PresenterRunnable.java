/*
 * Runnable that defers one of four static MRAIDPresenter methods on a held presenter, chosen by
 * the kind given to the constructor.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class PresenterRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final MRAIDPresenter presenter;

    public PresenterRunnable(MRAIDPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 2 are explicit; any other value falls through to MRAIDPresenter.a.
        switch (this.kind) {
            case 0:
                MRAIDPresenter.e(this.presenter);
                return;
            case 1:
                MRAIDPresenter.c(this.presenter);
                return;
            case 2:
                MRAIDPresenter.d(this.presenter);
                return;
            default:
                MRAIDPresenter.a(this.presenter);
                return;
        }
    }
}
