/*
 * Static one-line wrappers over platform calls: one builds a DelegateLastClassLoader from a path
 * string and a parent loader, two let an activity show over the lock screen, and one does nothing.
 */
package unnamed;

import android.app.Activity;

import com.inmobi.ads.rendering.InMobiAdActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityWindowHelper {
    /**
     * A DelegateLastClassLoader searches its own path before asking the parent, so classes found
     * in str take precedence over same-named parent classes.
     */
    public static DelegateLastClassLoader createDelegateClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void doNothing() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showInMobiAdOverLockScreen(InMobiAdActivity inMobiAdActivity) {
        inMobiAdActivity.setShowWhenLocked(true);
    }
}
