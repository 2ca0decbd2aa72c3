// Stand-in for Google datatransport (not served here): the obfuscated members the code calls; no transport backend exists.
package com.google.android.datatransport.runtime;

/** One event to send: its transport name and encoded payload. */
public final class EventInternal {
    private final String transportName;
    private final byte[] payload;

    public EventInternal(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload.clone();
    }

    public String getTransportName() {
        return transportName;
    }

    public byte[] getPayload() {
        return payload.clone();
    }
}
