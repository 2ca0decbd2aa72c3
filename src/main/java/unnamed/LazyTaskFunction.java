/*
 * A Kotlin Function0 whose behavior is fixed by the constructor that built it. The enum form
 * builds one object-kind serial descriptor per enum element, named "prefix.element". The HTTP/2
 * form writes an RST_STREAM frame for one stream and, if the write fails, closes the connection
 * with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class LazyTaskFunction implements Function0 {
    /**
     * Only the constructors set this: 0 for the enum form and 1 for the HTTP/2 form, which invoke
     * handles in its default branch.
     */
    public final int actionId;
    public final Object first;
    /**
     * Holds the element count in the enum form and the stream id in the HTTP/2 form.
     */
    public final int number;
    public final Object second;

    public LazyTaskFunction(int i, String str, EnumDescriptor enumDescriptor) {
        this.actionId = 0;
        this.number = i;
        this.first = str;
        this.second = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                String prefix = (String) this.first;
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) this.second;
                int count = this.number;
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                // count must not exceed the descriptor's element count, or getElementName fails.
                // Example: prefix "Color" with elements RED and BLUE and count 2 yields
                // descriptors named "Color.RED" and "Color.BLUE", each with no child descriptors.
                for (int i = 0; i < count; i++) {
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor(prefix + "." + descriptor.getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return descriptors;
            default:
                int streamId = this.number;
                Http2Connection http2Connection = (Http2Connection) this.first;
                ErrorCode errorCode = (ErrorCode) this.second;
                Http2Connection.Companion companion = Http2Connection.Companion;
                try {
                    // lets the compiler accept the IOException catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Connection.getWriter().rstStream(streamId, errorCode);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    // A failed reset tears down the whole connection, using PROTOCOL_ERROR as both
                    // the connection and stream code and passing the exception as the cause.
                    http2Connection.close$okhttp(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
        }
    }

    public LazyTaskFunction(Http2Connection http2Connection, int i, ErrorCode errorCode) {
        this.actionId = 1;
        this.first = http2Connection;
        this.number = i;
        this.second = errorCode;
    }
}
