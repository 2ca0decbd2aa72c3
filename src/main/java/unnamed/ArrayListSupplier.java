/*
 * Supplies a container on each get call, chosen by kind.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    public final int kind;

    public ArrayListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind zero yields a new empty ArrayList per call; any other kind returns the result of
        // Utf8Old.a.
        return kind != 0 ? Utf8Old.a() : new ArrayList();
    }
}
