/*
 * Defers one HTTP/2 WINDOW_UPDATE write into a Kotlin Function0 for later execution. Connection,
 * stream id and window increment are captured at construction, and invoke() writes the frame
 * through the connection's writer. A write failure closes the whole connection instead of
 * propagating.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    /**
     * A long, as handed straight to the writer; the HTTP/2 standard limits a window increment to 1
     * through 2^31 − 1.
     */
    public final long increment;
    public final int streamId;

    public Http2WindowUpdateTask(Http2Connection http2Connection, int streamId, long increment) {
        this.connection = http2Connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        // Under HTTP/2, stream id 0 addresses the connection-level flow-control window rather than
        // a single stream.
        int id = this.streamId;
        long windowIncrement = this.increment;
        Http2Connection.Companion companion = Http2Connection.Companion;
        try {
            http2Connection.getWriter().windowUpdate(id, windowIncrement);
        } catch (IOException e) {
            // The same PROTOCOL_ERROR is used as both the connection and stream code, and the
            // IOException is passed along as the cause.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.close$okhttp(errorCode, errorCode, e);
        }
        // Function0 must return a value; Unit.INSTANCE is Kotlin's equivalent of no result.
        return Unit.INSTANCE;
    }
}
