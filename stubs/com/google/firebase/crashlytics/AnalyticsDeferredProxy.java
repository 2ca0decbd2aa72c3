// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

/** Analytics for Crashlytics until the analytics SDK is available: no logger yet, breadcrumbs off. */
public class AnalyticsDeferredProxy {
    /** The event logger. */
    public volatile AnalyticsEventLogger b = params -> { };
    /** The breadcrumb source. */
    public volatile BreadcrumbSource c = new DisabledBreadcrumbSource();
    /** Handlers waiting for a real breadcrumb source. */
    public final List<BreadcrumbHandler> d = new ArrayList<>();
}
