// Stand-in for Firebase components (not served here): the members the code calls.
package com.google.firebase.components;

import java.lang.annotation.Annotation;

/** A component type, optionally qualified by an annotation. */
public final class Qualified<T> {
    private final Class<? extends Annotation> qualifier;
    private final Class<T> type;

    private Qualified(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> Qualified<T> unqualified(Class<T> type) {
        return new Qualified<>(null, type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Qualified)) {
            return false;
        }
        Qualified<?> other = (Qualified<?>) o;
        return type.equals(other.type) && (qualifier == null ? other.qualifier == null : qualifier.equals(other.qualifier));
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (qualifier == null ? 0 : qualifier.hashCode());
    }
}
