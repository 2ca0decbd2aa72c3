// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    /** onSchedule(error): null when the event was scheduled. */
    void d(Exception error);
}
