// Stand-in for Google Play services common (not served here): the members the code calls.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder-wrapped object handle. */
public interface IObjectWrapper extends IInterface {
    abstract class Stub extends Binder implements IObjectWrapper {
        public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        /** The local wrapper when the binder lives in this process, else a proxy around it. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return () -> binder;
        }
    }
}
