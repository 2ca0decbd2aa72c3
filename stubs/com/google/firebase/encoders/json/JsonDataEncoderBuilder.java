// Stand-in for Firebase's JSON encoder builder (not on the class path here): only the fallback encoders unnamed/ reads.
package com.google.firebase.encoders.json;

import unnamed.FallbackObjectEncoder;

public final class JsonDataEncoderBuilder {
    /** The encoder used when no registered encoder matches a value's type. */
    public static final FallbackObjectEncoder e = new FallbackObjectEncoder(0);
}
