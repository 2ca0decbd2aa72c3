// Stand-in for ML Kit face detection internals (not served here): zzcq builds the protobuf field annotation (the tag is not kept).
package com.google.android.gms.internal.mlkit_vision_face;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class zzcq {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Protobuf {
    }

    public zzcq zza(int tag) {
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
