// Stand-in for ML Kit common internals (not served here): zzbh builds the protobuf field annotation (the tag is not kept).
package com.google.android.gms.internal.mlkit_common;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class zzbh {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Protobuf {
    }

    public zzbh zza(int tag) {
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
