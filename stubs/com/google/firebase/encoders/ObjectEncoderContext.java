// Stand-in for Firebase encoders (not served here): the members the code calls.
package com.google.firebase.encoders;

/** Where an object's fields are written. */
public interface ObjectEncoderContext {
}
