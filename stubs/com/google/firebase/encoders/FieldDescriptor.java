// Stand-in for Firebase encoders (not served here): the members the code calls.
package com.google.firebase.encoders;

import java.lang.annotation.Annotation;

/** A field of an encoded message (its name and annotations are not kept). */
public final class FieldDescriptor {
    private FieldDescriptor() {
    }

    public static final class Builder {
        /** withProperty(annotation) */
        public Builder b(Annotation property) {
            return this;
        }

        /** build() */
        public FieldDescriptor a() {
            return new FieldDescriptor();
        }
    }
}
