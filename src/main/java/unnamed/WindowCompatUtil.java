/*
 * Static wrappers around Android framework calls for audio volume, typefaces and display cutouts.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class WindowCompatUtil {
    public static int getMinVolume(AudioManager am) {
        // Stream 3 is AudioManager.STREAM_MUSIC, so this returns the lowest volume index for music
        // playback.
        return am.getStreamMinVolume(3);
    }

    public static Typeface createTypeface(int weight, boolean italic) {
        // Builds a variant of the default typeface with the given weight, which the framework
        // accepts from 1 to 1000, and the given italic flag.
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int i) {
        // The value is written straight into layoutInDisplayCutoutMode, so it takes one of the
        // LayoutParams cutout-mode constants.
        params.layoutInDisplayCutoutMode = i;
    }
}
