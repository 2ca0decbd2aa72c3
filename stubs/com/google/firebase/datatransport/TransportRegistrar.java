// Stand-in for Firebase datatransport (not served here): no transport runtime exists, so there is no transport factory.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    /** The transport factory: none (no transport backend here). */
    public static Object a(ComponentContainer container) {
        return null;
    }

    /**
     * Gives no factory either, where the real one builds one.
     */
    public static Object b(ComponentContainer container) {
        return null;
    }

    public static Object c(ComponentContainer container) {
        return null;
    }
}
