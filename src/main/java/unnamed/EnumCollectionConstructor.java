/*
 * Gives Gson an empty EnumSet (caseIndex 0) or an empty EnumMap (any other index) for the stored
 * generic type, taking the enum class from the type's first type argument. A raw type, or a first
 * argument that is not a plain Class, raises JsonIOException instead.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor
implements ObjectConstructor {
    public final int caseIndex;
    public final Type collectionType;

    public EnumCollectionConstructor(Type type, int n) {
        this.caseIndex = n;
        this.collectionType = type;
    }

    @Override
    public final Object construct() {
        switch (this.caseIndex) {
            case 0: {
                Type object = this.collectionType;
                if (!(object instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + object.toString());
                }
                // For EnumSet<Color> the first argument is Color.class, so the result is
                // EnumSet.noneOf(Color.class); a wildcard or type variable in that position fails
                // the Class check.
                Type elementType = ((ParameterizedType) object).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new JsonIOException("Invalid EnumSet type: " + object.toString());
            }
        }
        // The switch has no default, so every index but 0 skips it and builds an EnumMap.
        Type type2 = this.collectionType;
        if (!(type2 instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type2.toString());
        }
        // For EnumMap<Color, String> only the key type Color.class is used; the value type plays
        // no part.
        Type keyType = ((ParameterizedType) type2).getActualTypeArguments()[0];
        if (keyType instanceof Class) {
            return new EnumMap((Class) keyType);
        }
        throw new JsonIOException("Invalid EnumMap type: " + type2.toString());
    }
}
