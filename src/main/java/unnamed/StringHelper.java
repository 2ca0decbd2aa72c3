package unnamed;

/**
 * String building for Kotlin callers.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * value followed by suffix: (999, "") gives "999".
     */
    public static String concatWithLong(long value, String suffix) {
        // A long joined by string concatenation: (-5, "px") gives "-5px". A null suffix appends
        // "null".
        return value + suffix;
    }
}
