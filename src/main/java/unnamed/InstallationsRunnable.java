/*
 * Runs a() on the stored FirebaseInstallations when executed; caseIndex does not change the
 * outcome, because both paths make the same call.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int caseIndex;
    public final FirebaseInstallations installations;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, int n) {
        this.caseIndex = n;
        this.installations = firebaseInstallations;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                FirebaseInstallations firebaseInstallations = this.installations;
                Object object = FirebaseInstallations.m;
                firebaseInstallations.a();
                return;
            }
            // Index 0 leaves the switch and repeats the default branch's steps. A new index
            // therefore needs its own body here if it is to behave differently.
            case 0: 
        }
        FirebaseInstallations firebaseInstallations = this.installations;
        Object object = FirebaseInstallations.m;
        firebaseInstallations.a();
    }
}
