// Stand-in for Firebase encoders (not served here): the members the code calls.
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
