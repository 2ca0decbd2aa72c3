// Stand-in for Firebase components (not served here): the members the code calls.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A map of component instances by type; a type not registered gives null / an empty set. */
public class ComponentRuntime implements ComponentContainer {
    private final Map<Qualified<?>, Object> instances = new HashMap<>();

    public synchronized <T> void register(Class<T> type, T instance) {
        instances.put(Qualified.unqualified(type), instance);
    }

    @Override
    public <T> T a(Class<T> type) {
        return e(Qualified.unqualified(type));
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T e(Qualified<T> type) {
        return (T) instances.get(type);
    }

    @Override
    public <T> Set<T> f(Class<T> type) {
        T instance = a(type);
        return instance == null ? Collections.emptySet() : new HashSet<>(Collections.singleton(instance));
    }

    @Override
    public <T> Provider<T> g(Class<T> type) {
        return () -> a(type);
    }
}
