// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }

    /** runCriticalSection(section) */
    <T> T a(CriticalSection<T> section);
}
