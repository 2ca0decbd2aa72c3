/*
 * Supplies a Firebase component object when get() is called, with the kind choosing among three
 * sources. Kind 0 loads a registrar by class name through reflection, kind 1 returns a registrar
 * given at construction, and any other kind wraps a FirebaseApp in a new IidStore.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

import java.lang.reflect.InvocationTargetException;

public final class ComponentRegistrarProvider implements Provider {
    public final int kind;
    public final Object value;

    public ComponentRegistrarProvider(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    public final Object get() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                String str = (String) obj;
                ComponentRegistrar componentRegistrar = null;
                try {
                    Class<?> cls = Class.forName(str);
                    // A class that exists but does not implement ComponentRegistrar is rejected
                    // before any instance is made.
                    if (!ComponentRegistrar.class.isAssignableFrom(cls)) {
                        throw new InvalidRegistrarException("Class " + str + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    // The class needs a no-argument constructor. A missing one raises
                    // NoSuchMethodException and a throwing one raises InvocationTargetException;
                    // both are rethrown as InvalidRegistrarException with the cause attached.
                    componentRegistrar = (ComponentRegistrar) cls.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                    return componentRegistrar;
                } catch (ClassNotFoundException expected) {
                    return componentRegistrar;
                } catch (IllegalAccessException e) {
                    throw new InvalidRegistrarException(AppUtils.joinParts("Could not instantiate ", str, "."), e);
                } catch (InstantiationException e) {
                    throw new InvalidRegistrarException(AppUtils.joinParts("Could not instantiate ", str, "."), e);
                } catch (NoSuchMethodException e) {
                    throw new InvalidRegistrarException(AppUtils.concat("Could not instantiate ", str), e);
                } catch (InvocationTargetException e) {
                    throw new InvalidRegistrarException(AppUtils.concat("Could not instantiate ", str), e);
                }
            case 1:
                return (ComponentRegistrar) obj;
            default:
                FirebaseApp firebaseApp = (FirebaseApp) obj;
                Object sharedState = FirebaseInstallations.m;
                // A new IidStore is built on every get(); nothing is cached between calls.
                return new IidStore(firebaseApp);
        }
    }
}
