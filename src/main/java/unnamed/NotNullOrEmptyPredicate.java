/*
 * Supplies two predicates by type: 0 accepts any non-null CharSequenceTranslator, and any other
 * type accepts exactly the empty string, so "" passes and "a" fails.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.text.translate.CharSequenceTranslator;

public final class NotNullOrEmptyPredicate implements Predicate { public final int type;

    public NotNullOrEmptyPredicate(int type) {
        this.type = type;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return Objects.nonNull((CharSequenceTranslator) obj);
            default:
                return ((String) obj).isEmpty();
        }
    }
}
