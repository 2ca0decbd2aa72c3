package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.lang3.stream.Streams;

public final class DispatchArrayFunction implements Function {
    public final Object target;
    public final int mode;

    public DispatchArrayFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0:
                // The argument must be a String key. The result is whatever the map holds for that
                // key.
                return ((Map) target).get((String) o);
            case 1: {
                final Streams.ArrayCollector collector = (Streams.ArrayCollector) target;
                final List list = (List) o;
                // The collector's finisher builds the array using the collector's element type.
                return collector.finisher().apply(list);
            }
            default: {
                // Works the same as mode 1, but for the ArrayCollector nested in
                // org.apache.commons.lang3.Streams. A target of the other collector class throws
                // ClassCastException.
                final org.apache.commons.lang3.Streams.ArrayCollector collector =
                        (org.apache.commons.lang3.Streams.ArrayCollector) target;
                final List list = (List) o;
                return collector.finisher().apply(list);
            }
        }
    }
}
