/*
 * Receives breadcrumb strings and wraps each one in a type 0 LogRunnable, which is handed to
 * crashlyticsCore.o.a.a.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler { public final CrashlyticsCore core;

    public CrashlyticsBreadcrumbHandler(CrashlyticsCore crashlyticsCore) {
        this.core = crashlyticsCore;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
    public final void a(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        CrashlyticsCore crashlyticsCore = this.core;
        // The time is relative, not absolute: for example, 5000 ms now minus 2000 in
        // crashlyticsCore.d passes 3000.
        crashlyticsCore.o.a.a(new LogRunnable(crashlyticsCore, currentTimeMillis - crashlyticsCore.d, str));
    }
}
