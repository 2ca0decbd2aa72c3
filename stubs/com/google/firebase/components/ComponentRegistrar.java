// Stand-in for Firebase components (not served here): the members the code calls.
package com.google.firebase.components;

public interface ComponentRegistrar {
}
