/*
 * Adapts one stored object into an AndroidX Predicate whose test depends on kind. It can forward
 * to a java.util.function.Predicate over clip items, compare component names, test equality,
 * negate another predicate, or match a Uri.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateAdapter2 implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0:
                return ((java.util.function.Predicate)target).test((ClipData.Item) object);
            case 1:
                // equals is called on the stored name, so a null target throws, while a null
                // argument simply yields false.
                return ((ComponentName)target).equals((ComponentName) object);
            case 2:
                // isEqual with a null target matches only a null argument.
                return Predicate.isEqual(target).test(object);
            case 3:
                return ((Predicate)target).negate().test(object);
            default:
                return UriMatcherCompat.asPredicate((UriMatcher)target).test((Uri) object);
        }
    }
}
