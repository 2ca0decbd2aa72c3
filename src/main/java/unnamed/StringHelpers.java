/*
 * Joins three strings in order through AppUtils.joinParts; a null part reads "null".
 */
package unnamed;

/**
 * Joins message parts.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static String concat(String first, String second, String third) {
        return AppUtils.joinParts(first, second, third);
    }
}
