// Stand-in for ML Kit common internals (not served here): zzbh builds the protobuf field-tag annotation.
package com.google.android.gms.internal.mlkit_common;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class zzbh {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Protobuf {
        int tag();
    }

    private int tag;

    public zzbh zza(int tag) {
        this.tag = tag;
        return this;
    }

    public Annotation zzb() {
        final int value = tag;
        return new Protobuf() {
            @Override
            public int tag() {
                return value;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Protobuf.class;
            }
        };
    }
}
