// Stand-in for Firebase components (not served here): the members the code calls.
package com.google.firebase.components;

/** A component: its factory. */
public final class Component<T> {
    public final ComponentFactory<T> f;

    public Component(ComponentFactory<T> factory) {
        this.f = factory;
    }
}
