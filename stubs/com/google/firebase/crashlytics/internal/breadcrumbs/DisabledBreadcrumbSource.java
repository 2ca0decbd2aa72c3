// Stand-in for Firebase Crashlytics internals (not served here): the obfuscated members the code calls.
package com.google.firebase.crashlytics.internal.breadcrumbs;

/** Breadcrumbs are off: handlers are not told anything. */
public class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void a(BreadcrumbHandler handler) {
    }
}
