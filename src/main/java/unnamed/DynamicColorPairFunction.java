/*
 * Maps a DynamicScheme to a color-related value, with the kind fixed at construction choosing one
 * of sixteen branches. Kinds 4, 5, 6, 8, 10, 11, 12 and 14 return the result of one call on the
 * held MaterialDynamicColors. The remaining kinds call two of its methods in turn and return a
 * fresh ToneDeltaPair. The scheme is never read, so the result depends only on the kind and the
 * held colors object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

public final class DynamicColorPairFunction implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorPairFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    public final Object apply(Object obj) {
        int i = this.kind;
        // The cast happens before any branch, so a non-DynamicScheme argument throws
        // ClassCastException even though no branch uses the scheme.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0: {
                MaterialDynamicColors materialDynamicColors = this.colors;
                // Both calls run only for their effect, and their results are not kept. Kinds 0
                // and 3 make this same e-then-d pair of calls.
                materialDynamicColors.e();
                materialDynamicColors.d();
                return new ToneDeltaPair();
            }
            case 1: {
                MaterialDynamicColors materialDynamicColors = this.colors;
                // Kinds 1 and 7 share this i-then-h pair of calls.
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            }
            case 2: {
                MaterialDynamicColors materialDynamicColors = this.colors;
                // Kinds 2 and 9 share this g-then-f pair of calls.
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            }
            case 3: {
                MaterialDynamicColors materialDynamicColors = this.colors;
                materialDynamicColors.e();
                materialDynamicColors.d();
                return new ToneDeltaPair();
            }
            case 4:
                // Returns the value of d() itself, whereas kinds 0 and 3 call d() but return a new
                // pair.
                return this.colors.d();
            case 5:
                return this.colors.a();
            case 6:
                return this.colors.e();
            case 7: {
                MaterialDynamicColors materialDynamicColors = this.colors;
                materialDynamicColors.i();
                materialDynamicColors.h();
                return new ToneDeltaPair();
            }
            case 8:
                return this.colors.f();
            case 9: {
                MaterialDynamicColors materialDynamicColors = this.colors;
                materialDynamicColors.g();
                materialDynamicColors.f();
                return new ToneDeltaPair();
            }
            case 10:
                return this.colors.h();
            case 11:
                return this.colors.i();
            case 12:
                return this.colors.g();
            case 13: {
                MaterialDynamicColors materialDynamicColors = this.colors;
                // Kind 13 and the default branch share this b-then-a pair, so any kind above 14 or
                // below 0 behaves like kind 13.
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
            }
            case 14:
                return this.colors.b();
            default: {
                MaterialDynamicColors materialDynamicColors = this.colors;
                materialDynamicColors.b();
                materialDynamicColors.a();
                return new ToneDeltaPair();
            }
        }
    }
}
