// Stand-in for ML Kit vision common internals (not served here): zzae builds the protobuf field annotation (the tag is not kept).
package com.google.android.gms.internal.mlkit_vision_common;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class zzae {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Protobuf {
    }

    public zzae zza(int tag) {
        return this;
    }

    public Annotation zzb() {
        return new Protobuf() {
            @Override
            public Class<? extends Annotation> annotationType() {
                return Protobuf.class;
            }
        };
    }
}
