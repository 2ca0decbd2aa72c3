// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    /** handleBreadcrumb(message) */
    void a(String breadcrumb);
}
