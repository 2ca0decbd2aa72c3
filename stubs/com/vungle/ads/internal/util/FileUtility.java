// Stand-in for a Vungle/Liftoff SDK class (not on the class path): only what unnamed/ calls.
package com.vungle.ads.internal.util;

public class FileUtility {
    public static java.io.ObjectInputStream a(java.io.InputStream a0) {
        return null;
    }

    public static interface ObjectInputStreamProvider {
        default java.io.ObjectInputStream provideObjectInputStream(java.io.InputStream a0) throws java.io.IOException {
            return null;
        }
    }
}
