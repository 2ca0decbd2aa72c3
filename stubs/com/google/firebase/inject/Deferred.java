// Stand-in for Firebase inject (not served here): the members the code calls.
package com.google.firebase.inject;

public interface Deferred<T> {
    /** Gets the provider once available. The code implements it under two names (handle and c); each calls the other's override. */
    interface DeferredHandler<T> {
        /**
         * Firebase's DeferredHandler has only handle, and it is abstract.
         */
        default void handle(Provider<T> provider) {
            c(provider);
        }

        default void c(Provider<T> provider) {
            handle(provider);
        }
    }
}
