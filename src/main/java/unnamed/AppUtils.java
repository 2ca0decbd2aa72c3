package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

/**
 * Small helpers the screens share: one-entry analytics bundles, dialog window backgrounds and
 * string joins. Several names do the same thing; each extra name delegates in one line.
 */
public final class AppUtils {

    /**
     * This class only has static helpers and is never instantiated.
     */
    private AppUtils() {
    }

    /**
     * A bundle holding the single string entry key = value.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * All three aliases below return a new bundle with one string entry, the same as createBundle.
     */
    public static Bundle makeBundle(String key, String value) { return createBundle(key, value); }

    public static Bundle obtainBundle(String key, String value) { return createBundle(key, value); }

    public static Bundle singleStringBundle(String key, String value) { return createBundle(key, value); }

    /**
     * Paints the window background in color; 0 (transparent) lets a dialog's rounded layout show
     * without the default frame.
     */
    public static void setWindowBackground(Window window, int color) {
        // A null window is skipped without error.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /**
     * Every alias below only sets the background colour, including setWindowFlag and
     * applyWindowStyle.
     */
    public static void setWindowBackgroundColor(Window window, int color) { setWindowBackground(window, color); }

    public static void setBackgroundColor(Window window, int color) { setWindowBackground(window, color); }

    public static void setWindowColor(Window window, int color) { setWindowBackground(window, color); }

    public static void setWindowFlag(Window window, int color) { setWindowBackground(window, color); }

    public static void applyWindowStyle(Window window, int color) { setWindowBackground(window, color); }

    /**
     * first followed by second, e.g. ("/storage/Pictures", "/ImaginationStudio").
     */
    public static String concat(String first, String second) {
        // No separator is added, so the second part must bring its own "/". A null part becomes
        // the text "null".
        return first + second;
    }

    public static String joinPath(String first, String second) { return concat(first, second); }

    public static String joinParts(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends first and second to builder and returns the whole text, e.g. a base URL and an
     * image name.
     */
    public static String buildString(StringBuilder builder, String first, String second) {
        // The builder keeps what is appended here, so reusing it adds to the text it already
        // holds.
        return builder.append(first).append(second).toString();
    }

    /**
     * prefix followed by number: (3, "style_") gives "style_3".
     */
    public static String appendNumber(int number, String prefix) {
        // The number comes first among the parameters but goes last in the result.
        return prefix + number;
    }

    public static String prefixedName(int number, String prefix) { return appendNumber(number, prefix); }
}
