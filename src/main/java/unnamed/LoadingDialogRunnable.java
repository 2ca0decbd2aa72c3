/*
 * When run, dismisses the manager's loading dialog if one exists; both caseIndex paths do the same
 * thing.
 */
package unnamed;

import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;

public final class LoadingDialogRunnable implements Runnable {
    public final int caseIndex;
    public final InterstitialAdManager manager;

    public LoadingDialogRunnable(InterstitialAdManager interstitialAdManager, int n) {
        this.caseIndex = n;
        this.manager = interstitialAdManager;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                // The field is read at run time, not when the runnable is built. A dialog assigned
                // in between is therefore still dismissed, and a null field makes the run a no-op.
                InterstitialAdManager.LoadingDialog loadingDialog = this.manager.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismissSafely();
                    return;
                }
                return;
            }
            case 0: 
        }
        InterstitialAdManager.LoadingDialog loadingDialog = this.manager.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
        }
    }
}
