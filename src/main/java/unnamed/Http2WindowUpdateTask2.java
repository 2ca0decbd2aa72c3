/*
 * Kotlin Function0 that writes an HTTP/2 PING frame with the ack flag set, with streamId and
 * increment as its two payload values. If the write throws IOException, it closes the connection
 * with PROTOCOL_ERROR, and it always returns Unit.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2WindowUpdateTask2 implements Function0 {
    public final Http2Connection connection;
    public final int increment;
    public final int streamId;

    public Http2WindowUpdateTask2(Http2Connection connection, int streamId, int increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        int increment = this.increment;
        try {
            // The writer's ping takes the ack flag first and then the two payload ints, so
            // streamId and increment travel as the frame's payload.
            connection.getWriter().ping(true, streamId, increment);
        } catch (IOException e) {
            // A failed write is not rethrown. The connection is closed with PROTOCOL_ERROR as both
            // the connection code and the stream code, with the IOException as the cause.
            connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return Unit.INSTANCE;
    }
}
