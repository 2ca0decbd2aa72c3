/*
 * writes one primitive into a ValueEncoderContext: kind 0 adds the value as a String, any other
 * kind unboxes it as a Boolean and adds the boolean
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class JsonValueEncoder implements ValueEncoder {
    public final int kind;

    public JsonValueEncoder(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) value;
                ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;
                FallbackObjectEncoder fallbackEncoder = JsonDataEncoderBuilder.e;
                valueEncoderContext.add(str);
                return;
            default:
                Boolean bool = (Boolean) value;
                ValueEncoderContext valueEncoderContext2 = (ValueEncoderContext) context;
                FallbackObjectEncoder fallbackEncoder2 = JsonDataEncoderBuilder.e;
                // a null Boolean throws NullPointerException at booleanValue(), whereas the String
                // branch hands a null value on to add unchanged
                valueEncoderContext2.add(bool.booleanValue());
                return;
        }
    }
}
