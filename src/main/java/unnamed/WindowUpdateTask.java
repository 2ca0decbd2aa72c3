/*
 * A Kotlin Function0 run against an Http2Connection. Under the connection's lock it compares
 * counter m with counter l. If m is lower, it closes the connection with PROTOCOL_ERROR and
 * returns -1. Otherwise it increments l, writes through x.g(1, 0, false), and returns the stored
 * interval.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final long interval;

    public WindowUpdateTask(Http2Connection http2Connection, long interval) {
        this.interval = interval;
        this.connection = http2Connection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean failed = false;
        Http2Connection http2Connection = this.connection;
        long next = this.interval;
        Http2Connection.Companion companion = Http2Connection.Companion;
        // Reading, comparing and incrementing under one lock keeps two concurrent runs from acting
        // on the same counts. Example: with m = 3 and l = 3, l becomes 4; if m is still 3 on the
        // next run, 3 < 4 and the connection is closed.
        synchronized (http2Connection) {
            long received = http2Connection.m;
            long sent = http2Connection.l;
            if (received < sent) {
                failed = true;
            } else {
                http2Connection.l = sent + 1;
            }
        }
        if (failed) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.a(errorCode, errorCode, null);
            return -1L;
        }
        // The write happens after the lock is released, so a slow write does not hold the
        // connection's monitor.
        try {
            http2Connection.x.g(1, 0, false);
            return next;
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            http2Connection.a(protocolError, protocolError, e);
            return next;
        }
    }
}
