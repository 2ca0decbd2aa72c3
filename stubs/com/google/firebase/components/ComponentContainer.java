// Stand-in for Firebase components (not served here): the members the code calls.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface ComponentContainer {
    /** get(Class) */
    <T> T a(Class<T> type);

    /** get(Qualified) */
    <T> T e(Qualified<T> type);

    /** setOf(Class) */
    <T> Set<T> f(Class<T> type);

    /** getProvider(Class) */
    <T> Provider<T> g(Class<T> type);
}
