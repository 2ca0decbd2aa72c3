/*
 * Predicate whose test forwards to one of three static helpers by mode, passing first, second and
 * the tested object.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int mode;
    public final Predicate first;
    /**
     * Holds a Predicate for modes 0 and 1 and a Class for mode 2; the three-argument constructor
     * always stores a Predicate, so it only works with modes 0 and 1.
     */
    public final Object second;

    public PredicateAdapter(Predicate predicate, Predicate predicate2, int i) {
        this.mode = i;
        this.first = predicate;
        this.second = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0: {
                return Predicate.d(this.first, (Predicate) this.second, obj);
            }

            case 1: {
                return Predicate.b(this.first, (Predicate) this.second, obj);
            }

            default: {
                return IntentSanitizer.Builder.e((Class) this.second, this.first, obj);
            }
        }
    }

    public PredicateAdapter(Class cls, Predicate predicate) {
        this.mode = 2;
        this.second = cls;
        this.first = predicate;
    }
}
