/*
 * Value factory for a plugin-generated serial descriptor; kind picks which derived value invoke
 * builds from the descriptor's generated serializer b. Each call of invoke computes its value
 * again, and nothing is cached in this class.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DescriptorValueSupplier
implements Function0 {
    // 0 child serializers, 1 type parameter descriptors, anything else the hash code
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorValueSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int n) {
        this.kind = n;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        switch (n) {
            default: {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                // This forces the lazy j, read as a SerialDescriptor array, and passes it with the
                // descriptor to PluginGeneratedSerialDescriptorKt.a.
                return PluginGeneratedSerialDescriptorKt.a(pluginGeneratedSerialDescriptor, (SerialDescriptor[])((Lazy)pluginGeneratedSerialDescriptor.j).getValue());
            }
            case 0: {
                KSerializer[] serializers;
                GeneratedSerializer generatedSerializer = this.descriptor.b;
                // A missing serializer and a null array both fall back to the shared
                // PluginHelperInterfacesKt.a value, so this branch never returns null.
                if (generatedSerializer != null && (serializers = generatedSerializer.childSerializers()) != null) {
                    return serializers;
                }
                return PluginHelperInterfacesKt.a;
            }
            case 1: 
        }
        // Kind 1 maps each type-parameter serializer to its descriptor in order; two serializers,
        // for example, give a two-element list.
        GeneratedSerializer generatedSerializer = this.descriptor.b;
        ArrayList<SerialDescriptor> descriptors = null;
        if (generatedSerializer != null) {
            KSerializer[] serializers = generatedSerializer.typeParametersSerializers();
            if (serializers != null) {
                descriptors = new ArrayList<SerialDescriptor>(serializers.length);
                for (KSerializer serializer : serializers) {
                    descriptors.add(serializer.getDescriptor());
                }
            }
        }
        // descriptors stays null when b or its array is null, and that null is passed to
        // Platform_commonKt.b as it is.
        return Platform_commonKt.b(descriptors);
    }
}
