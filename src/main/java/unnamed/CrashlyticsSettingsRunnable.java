package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class CrashlyticsSettingsRunnable implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final SettingsController controller;

    public CrashlyticsSettingsRunnable(CrashlyticsCore crashlyticsCore, SettingsController settingsController, int mode) {
        this.mode = mode;
        this.core = crashlyticsCore;
        this.controller = settingsController;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so any mode value leads to core.a(controller), and the
        // mode never changes what runs.
        switch (this.mode) {
            case 0:
                this.core.a(this.controller);
                return;
            default:
                this.core.a(this.controller);
        }
    }
}
