// Stand-in for Firebase encoders (not served here): the members the code calls.
package com.google.firebase.encoders;

import java.io.IOException;

/** Where a single value is written. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
