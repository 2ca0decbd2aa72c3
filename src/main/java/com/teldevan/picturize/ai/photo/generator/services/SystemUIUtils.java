package com.teldevan.picturize.ai.photo.generator.services;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Immersive mode for screens and dialogs: the content is laid out edge to edge, the status and
 * navigation bars are hidden and come back for a moment on a swipe. Screens call it under many
 * names; every activity name does hideSystemUI(Activity), every dialog name hideDialogSystemUI(Dialog).
 */
public class SystemUIUtils {

    public static void hideSystemUI(Activity activity) {
        // A null activity is ignored.
        if (activity != null) {
            applyImmersive(activity.getWindow());
        }
    }

    /**
     * Call after show(): a dialog's window gets its decor view only once it is shown.
     */
    public static void hideDialogSystemUI(Dialog dialog) {
        if (dialog != null) {
            applyImmersive(dialog.getWindow());
        }
    }

    private static void applyImmersive(Window window) {
        // A window that is not available yet is skipped, so callers need not check.
        if (window == null) {
            return;
        }
        // Content is laid out under the bar areas, so the screen stays edge to edge while the bars
        // are hidden.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // After a swipe the bars show for a moment and hide again by themselves, with no further
        // call.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    // Other names of the activity operation.

    public static void applyImmersiveMode(Activity activity) { hideSystemUI(activity); }

    public static void applySystemUI(Activity activity) { hideSystemUI(activity); }

    public static void applySystemUi(Activity activity) { hideSystemUI(activity); }

    public static void applyToActivity(Activity activity) { hideSystemUI(activity); }

    public static void hideSystemUi(Activity activity) { hideSystemUI(activity); }

    public static void setFullScreen(Activity activity) { hideSystemUI(activity); }

    public static void setupActivity(Activity activity) { hideSystemUI(activity); }

    public static void setupSystemUI(Activity activity) { hideSystemUI(activity); }

    // Other names of the dialog operation.

    public static void applyDialogImmersiveMode(Dialog dialog) { hideDialogSystemUI(dialog); }

    public static void applyDialogStyle(Dialog dialog) { hideDialogSystemUI(dialog); }

    public static void applyToDialog(Dialog dialog) { hideDialogSystemUI(dialog); }

    public static void hideDialogSystemUi(Dialog dialog) { hideDialogSystemUI(dialog); }

    public static void hideSystemUIForDialog(Dialog dialog) { hideDialogSystemUI(dialog); }

    public static void setupDialog(Dialog dialog) { hideDialogSystemUI(dialog); }

    public static void setupDialogSystemUI(Dialog dialog) { hideDialogSystemUI(dialog); }
}
