/*
 * Function0 that either returns the stored list or reads the list's first element as a KType and
 * returns the result of its c method.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class ListValueSupplier
implements Function0 {
    // 0 returns the list itself, anything else the first type's classifier
    public final int kind;
    public final List list;

    public ListValueSupplier(List list, int n) {
        this.kind = n;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                SerializerCache cache = SerializersCacheKt.a;
                // The list must hold at least one element, or get(0) throws
                // IndexOutOfBoundsException. Kind 1 and every other kind except 0 run this same
                // code.
                return ((KType)this.list.get(0)).c();
            }
            case 0: {
                return this.list;
            }
            case 1: 
        }
        SerializerCache cache = SerializersCacheKt.a;
        return ((KType)this.list.get(0)).c();
    }
}
