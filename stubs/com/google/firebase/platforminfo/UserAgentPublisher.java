// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase.platforminfo;

public interface UserAgentPublisher {
}
