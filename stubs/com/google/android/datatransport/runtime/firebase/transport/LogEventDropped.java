// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

    private LogEventDropped() {
    }
}
