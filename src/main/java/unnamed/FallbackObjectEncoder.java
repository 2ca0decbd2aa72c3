/*
 * object encoder that never writes anything: for every kind it throws an EncodingException naming
 * the value's canonical class, so any encoding that falls through to it fails with the offending
 * type
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class FallbackObjectEncoder implements ObjectEncoder {
    public final int kind;

    public FallbackObjectEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object context) {
        switch (this.kind) {
            case 0:
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
                FallbackObjectEncoder fallbackEncoder = JsonDataEncoderBuilder.e;
                // value must be non-null, or getClass() throws NullPointerException instead;
                // anonymous and local classes have no canonical name, which yields "type null" in
                // the message
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            default:
                ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) context;
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
