/*
 * Two static helpers: one creates an empty TracingConfig.Builder, and the other sets a window's
 * cutout mode.
 */
package unnamed;

import android.view.WindowManager;
import android.webkit.TracingConfig;

public abstract class WindowUtils {

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void enableCutoutOverlay(WindowManager.LayoutParams windowLayoutParams) {
        // Mutates the given params in place; short-edges mode lets content extend into cutouts on
        // the screen's short edges once the params are applied to a window.
        windowLayoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
