// Stand-in for Firebase inject (not served here): the members the code calls.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
