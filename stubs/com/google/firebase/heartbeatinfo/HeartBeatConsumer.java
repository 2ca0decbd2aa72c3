// Stand-in for Firebase common (not served here): the members the code calls.
package com.google.firebase.heartbeatinfo;

/** Marks a library that wants heart beats sent. */
public interface HeartBeatConsumer {
}
