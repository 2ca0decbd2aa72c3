/*
 * Static one-line wrappers over API 30 system-bar, insets and process-exit calls, each taking the
 * controller, builder or ActivityManager as its first argument.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowInsetsHelper {
    public static void setTransientBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Passing 0 as the pid matches every process of the package, and 10 caps the list at the ten
     * most recent exits.
     */
    public static List getProcessExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static void setIgnoredInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static void setInsetsVisible(WindowInsets.Builder builder, int typeMask, boolean isVisible) {
        builder.setVisible(typeMask, isVisible);
    }

    /**
     * setSystemBarsAppearance changes only the bits in its mask: an appearance of 0 with a mask
     * clears those bits and leaves every other flag as it was.
     */
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * A mask of 0 selects no bits, so this call changes no appearance flag.
     */
    public static void resetAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }
}
