/*
 * Builds a bundle holding one string entry by handing key and value to AppUtils.
 */
package unnamed;

import android.os.Bundle;

/**
 * One-entry analytics bundles.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle bundleOf(String key, String value) {
        return AppUtils.createBundle(key, value);
    }
}
