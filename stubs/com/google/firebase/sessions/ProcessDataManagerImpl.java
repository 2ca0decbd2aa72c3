// Stand-in for Firebase Sessions internals (not served here): the obfuscated members the code calls.
package com.google.firebase.sessions;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The app's context (a) and the current process's details, read once (e). */
public class ProcessDataManagerImpl {
    public final Context a;
    public final Lazy<ProcessDetails> e;

    public ProcessDataManagerImpl(Context context) {
        this.a = context;
        this.e = LazyKt.lazy(() -> ProcessDetailsProvider.b(context));
    }
}
