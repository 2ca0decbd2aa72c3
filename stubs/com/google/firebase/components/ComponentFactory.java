// Stand-in for Firebase components (not served here): the members the code calls.
package com.google.firebase.components;

/** Builds a component. The code implements it under two names (create and b); each calls the other's override. */
public interface ComponentFactory<T> {
    default T create(ComponentContainer container) {
        return b(container);
    }

    default T b(ComponentContainer container) {
        return create(container);
    }
}
