/*
 * Adapts an AnalyticsDeferredProxy to both BreadcrumbSource and AnalyticsEventLogger: handler
 * registrations go to the proxy's current source c, and analytics bundles are forwarded unchanged
 * to the proxy's field b.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class BreadcrumbAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public BreadcrumbAnalyticsBridge(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void a(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy analyticsDeferredProxy = this.proxy;
        // The monitor on the proxy makes the type check, the add to d and the call on c one step
        // for any other code locking the same proxy.
        synchronized (analyticsDeferredProxy) {
            // Handlers registered while breadcrumbs are disabled are kept for later.
            if (analyticsDeferredProxy.c instanceof DisabledBreadcrumbSource) {
                analyticsDeferredProxy.d.add(breadcrumbHandler);
            }
            // Runs whether or not the handler was kept, so a disabled source still receives the
            // call.
            analyticsDeferredProxy.c.a(breadcrumbHandler);
        }
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void b(Bundle eventData) {
        this.proxy.b.b(eventData);
    }
}
