// Stand-in for Firebase encoders (not served here): the members the code calls.
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
