/*
 * Maps a DynamicScheme to a value through a single apply method whose branch is picked by a stored
 * mode. Mode 7 returns MaterialDynamicColors.c(). The getClass-only modes return null, some after
 * that check, and the remaining modes end in throw null. Every call first casts its argument to
 * DynamicScheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {

    public final int mode;

    public DynamicSchemeFunction(int mode) {
        this.mode = mode;
    }

    /**
     * The MaterialDynamicColors argument is not stored; this constructor behaves exactly like the
     * one taking only a mode.
     */
    public DynamicSchemeFunction(MaterialDynamicColors materialDynamicColors, int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs for every mode, including 7, so a non-scheme argument fails before any
        // branch.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.mode) {
            case 0:
                // throw null raises NullPointerException, whatever the scheme is.
                throw null;
            case 1:
                // getClass() here serves only as a null check: a null scheme throws
                // NullPointerException, otherwise the call returns null.
                dynamicScheme.getClass();
                return null;
            case 2:
                throw null;
            case 3:
                dynamicScheme.getClass();
                return null;
            case 4:
                throw null;
            case 5:
                dynamicScheme.getClass();
                return null;
            case 6:
                throw null;
            case 7:
                // This branch never reads the scheme, so its result is the same for every input.
                return MaterialDynamicColors.c();
            case 8:
                dynamicScheme.getClass();
                return null;
            case 9:
                dynamicScheme.getClass();
                // Throws in both cases, NullPointerException either from a null scheme or from
                // throw null.
                throw null;
            case 10:
                dynamicScheme.getClass();
                return null;
            case 11:
                dynamicScheme.getClass();
                throw null;
            case 12:
                dynamicScheme.getClass();
                return null;
            case 13:
                dynamicScheme.getClass();
                return null;
            case 14:
                throw null;
            case 15:
                dynamicScheme.getClass();
                return null;
            case 16:
                throw null;
            case 17:
                dynamicScheme.getClass();
                return null;
            case 18:
                throw null;
            case 19:
                dynamicScheme.getClass();
                return null;
            case 20:
                throw null;
            case 21:
                dynamicScheme.getClass();
                return null;
            case 22:
                throw null;
            case 23:
                throw null;
            case 24:
                dynamicScheme.getClass();
                return null;
            case 25:
                throw null;
            case 26:
                dynamicScheme.getClass();
                return null;
            case 27:
                throw null;
            case 28:
                dynamicScheme.getClass();
                return null;
            // Covers mode 29 upward and all negative modes.
            default:
                throw null;
        }
    }
}
