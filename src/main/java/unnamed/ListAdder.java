/*
 * BiConsumer that appends its second argument to its first argument, which must be a List.
 */
package unnamed;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * A first argument that is not a List throws ClassCastException.
 */
public final class ListAdder implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((List) obj).add(obj2);
    }
}
