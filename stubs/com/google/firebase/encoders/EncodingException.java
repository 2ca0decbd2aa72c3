// Stand-in for Firebase encoders (not served here): the members the code calls.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
