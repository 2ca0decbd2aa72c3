/*
 * Maps a DynamicScheme to a color result chosen by the selector given at construction. Selector 0
 * builds a new DynamicColor named "background" from SchemeEntryFunction selectors 23 and 24, and
 * selector 10 returns MaterialDynamicColors.c(). Every other selector either checks the scheme for
 * null and returns null, or throws.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final int actionId;

    public DynamicColorFunction(int i) {
        this.actionId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast runs before the switch. Any argument that is not a DynamicScheme therefore
        // fails with ClassCastException for every selector, including 0 and 10, which never use
        // it. A null argument passes the cast.
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (this.actionId) {
            case 0:
                // A fresh DynamicColor is created on each call, so callers comparing results by
                // identity get a different object every time.
                return new DynamicColor("background", new SchemeEntryFunction(23), new SchemeEntryFunction(24), true, null, null, null);
            case 1:
                // getClass() throws NullPointerException when the scheme is null, and otherwise
                // has no effect before the null return.
                scheme.getClass();
                return null;
            case 2:
                throw null;
            case 3:
                scheme.getClass();
                return null;
            case 4:
                throw null;
            case 5:
                scheme.getClass();
                return null;
            case 6:
                scheme.getClass();
                throw null;
            case 7:
                throw null;
            case 8:
                scheme.getClass();
                return null;
            case 9:
                throw null;
            case 10:
                // Like selector 0, this ignores the scheme and returns whatever
                // MaterialDynamicColors.c() produces.
                return MaterialDynamicColors.c();
            case 11:
                scheme.getClass();
                return null;
            case 12:
                throw null;
            case 13:
                scheme.getClass();
                return null;
            case 14:
                throw null;
            case 15:
                scheme.getClass();
                return null;
            case 16:
                scheme.getClass();
                return null;
            case 17:
                scheme.getClass();
                throw null;
            case 18:
                scheme.getClass();
                return null;
            case 19:
                throw null;
            case 20:
                scheme.getClass();
                return null;
            case 21:
                throw null;
            case 22:
                scheme.getClass();
                return null;
            case 23:
                throw null;
            case 24:
                scheme.getClass();
                return null;
            case 25:
                scheme.getClass();
                throw null;
            case 26:
                scheme.getClass();
                throw null;
            case 27:
                scheme.getClass();
                return null;
            case 28:
                scheme.getClass();
                throw null;
            default:
                scheme.getClass();
                return null;
        }
    }

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.actionId = i;
    }
}
