// Stand-in for Firebase components (not served here): the members the code calls.
package com.google.firebase.components;

public class InvalidRegistrarException extends RuntimeException {
    public InvalidRegistrarException(String message) {
        super(message);
    }

    public InvalidRegistrarException(String message, Throwable cause) {
        super(message, cause);
    }
}
