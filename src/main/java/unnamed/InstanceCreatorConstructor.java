package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

/**
 * Builds objects through the stored creator; every caseIndex does the same thing, passing the
 * stored type to the creator.
 */
public final class InstanceCreatorConstructor implements ObjectConstructor {
    public final int caseIndex;
    public final Type type;
    public final InstanceCreator creator;

    public InstanceCreatorConstructor(InstanceCreator instanceCreator, Type type, int n) {
        this.caseIndex = n;
        this.creator = instanceCreator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.caseIndex) {
            default: {
                return this.creator.createInstance(this.type);
            }
            case 0: 
                return this.creator.createInstance(this.type);
        }
    }
}
