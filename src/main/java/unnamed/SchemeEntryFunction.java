/*
 * Converts one input into a value for a mapping step, with the kind chosen at construction. Kinds
 * 0 to 2 take a Map.Entry and return its value or key, cast to CharSequence or StringLookup. Every
 * other kind takes a DynamicScheme and either returns null or throws NullPointerException. For
 * kinds outside 0 to 2, the input must be a DynamicScheme, or a ClassCastException comes first.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.Map;
import java.util.function.Function;

import org.apache.commons.text.lookup.StringLookup;

public final class SchemeEntryFunction implements Function {
    public final int kind;

    public SchemeEntryFunction(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns the entry's value. A value that is not a CharSequence throws
                // ClassCastException, while a null value passes through as null.
                return (CharSequence) ((Map.Entry) obj).getValue();
            case 1:
                // Same as kind 0 but for the entry's key.
                return (CharSequence) ((Map.Entry) obj).getKey();
            case 2:
                // The entry's value must be a StringLookup or null.
                return (StringLookup) ((Map.Entry) obj).getValue();
            case 3:
                ((DynamicScheme) obj).getClass();
                return null;
            case 4:
                ((DynamicScheme) obj).getClass();
                // throw null raises NullPointerException, so kind 4 never returns. The same holds
                // for kinds 6 and 22, where a null scheme fails one step earlier, at getClass().
                throw null;
            case 5:
                ((DynamicScheme) obj).getClass();
                return null;
            case 6:
                ((DynamicScheme) obj).getClass();
                throw null;
            case 7:
                ((DynamicScheme) obj).getClass();
                return null;
            case 8: {
                // The scheme is only cast here, so a null argument also reaches throw null and
                // gets the same NullPointerException.
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 9:
                ((DynamicScheme) obj).getClass();
                return null;
            case 10: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 11:
                ((DynamicScheme) obj).getClass();
                return null;
            case 12: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 13:
                ((DynamicScheme) obj).getClass();
                return null;
            case 14: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 15:
                ((DynamicScheme) obj).getClass();
                return null;
            case 16: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 17: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 18:
                ((DynamicScheme) obj).getClass();
                return null;
            case 19: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 20: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 21:
                ((DynamicScheme) obj).getClass();
                return null;
            case 22:
                ((DynamicScheme) obj).getClass();
                throw null;
            case 23:
                ((DynamicScheme) obj).getClass();
                return null;
            case 24: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 25:
                ((DynamicScheme) obj).getClass();
                return null;
            case 26:
                ((DynamicScheme) obj).getClass();
                return null;
            case 27: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 28:
                ((DynamicScheme) obj).getClass();
                return null;
            // Any kind above 28 or below 0 lands here and always throws.
            default: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
        }
    }
}
