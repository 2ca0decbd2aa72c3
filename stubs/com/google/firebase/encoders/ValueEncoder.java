// Stand-in for Firebase encoders (not served here): the members the code calls.
package com.google.firebase.encoders;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
