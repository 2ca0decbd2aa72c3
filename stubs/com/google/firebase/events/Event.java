// Stand-in for Firebase events (not served here): the members the code calls.
package com.google.firebase.events;

public class Event<T> {
}
