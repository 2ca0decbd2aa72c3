/*
 * Works as the combiner for collecting stream elements into lists: it appends the right list into
 * the left and returns the left, so merging changes the left argument in place.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.stream.Streams;

public final class ListMergeOperator implements BinaryOperator
{
    public final int kind;
    
    public ListMergeOperator(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object apply(final Object o, final Object o2) {
        // Both branches merge the same way; they differ only in which ArrayCollector class's
        // static field they read.
        switch (this.kind) {
            default: {
                final List list = (List)o;
                final List list2 = (List)o2;
                final Set characteristics = org.apache.commons.lang3.Streams.ArrayCollector.a;
                // Example: left [a] and right [b, c] give left as [a, b, c]. The right list is not
                // changed, and the left must support addAll.
                list.addAll(list2);
                return list;
            }
            case 0: {
                final List list3 = (List)o;
                final List list4 = (List)o2;
                final Set characteristics = Streams.ArrayCollector.a;
                list3.addAll(list4);
                return list3;
            }
        }
    }
}
