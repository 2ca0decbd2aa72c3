/*
 * Function0 whose result depends on kind. It returns serializer descriptors for JSON arrays,
 * objects, null or primitives, a map from character directionality values to their enum entries,
 * or the constant 0L. Each call builds or reads the value anew.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class LazySupplier
implements Function0 {
    /**
     * 0 gives 0L, 1 the directionality map, 2 the primitive descriptor, 3 null, 4 object, and any
     * other value the array descriptor.
     */
    public final int kind;

    public LazySupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
                return JsonArraySerializer.INSTANCE.getDescriptor();
            }
            case 4: {
                JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            }
            case 3: {
                JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
                return JsonNullSerializer.INSTANCE.getDescriptor();
            }
            case 2: {
                JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            }
            case 1: {
                // maps each directionality's value to its entry
                EnumEntries entries = CharDirectionality.getEntries();
                // The size is taken from the entry count so the map does not resize while filling;
                // collectionSizeOrDefault falls back to 10 if the count is unknown. For example, a
                // size of 10 gives mapCapacity (int)(10 / 0.75 + 1) = 14.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                // Capacity has a floor of 16, the default HashMap capacity, so 14 becomes 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object entry : entries) {
                    // Keys are the int values from getValue, and iteration order follows the enum
                    // entries. If two entries shared a value, the later one would replace the
                    // earlier.
                    linkedHashMap.put(((CharDirectionality)entry).getValue(), entry);
                }
                return linkedHashMap;
            }
            case 0: 
        }
        // The kind 0 result is a boxed Long zero.
        return 0L;
    }

    /**
     * Sets kind 0 and does not store the source, so invoke returns 0L.
     */
    public LazySupplier(AbstractLongTimeSource source) {
        this.kind = 0;
    }
}
