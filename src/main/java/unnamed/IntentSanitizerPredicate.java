/*
 * Adapts static checks on IntentSanitizer.Builder to a Predicate, with caseIndex choosing which
 * check test runs. Indices 0 to 9 each map to one Builder method, 10 maps to o, and any other
 * index maps to Predicate.e.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int caseIndex;

    public IntentSanitizerPredicate(int n) {
        this.caseIndex = n;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.caseIndex) {
            // Any index outside 0–10, for example 11 or -1, lands here.
            default: {
                return Predicate.e(object);
            }
            case 0: {
                // Each typed branch casts the object first, so an argument of the wrong type
                // throws ClassCastException rather than returning false.
                return IntentSanitizer.Builder.j((ComponentName)object);
            }
            case 1: {
                return IntentSanitizer.Builder.i(object);
            }
            case 2: {
                return IntentSanitizer.Builder.p((String)object);
            }
            case 3: {
                return IntentSanitizer.Builder.l((Uri)object);
            }
            case 4: {
                return IntentSanitizer.Builder.b((String)object);
            }
            case 5: {
                return IntentSanitizer.Builder.k((String)object);
            }
            case 6: {
                return IntentSanitizer.Builder.f((String)object);
            }
            case 7: {
                return IntentSanitizer.Builder.a((ComponentName)object);
            }
            case 8: {
                return IntentSanitizer.Builder.m((Uri)object);
            }
            case 9: {
                return IntentSanitizer.Builder.q((ClipData)object);
            }
            // Index 10 has no body and leaves the switch for the o call below.
            case 10: 
        }
        return IntentSanitizer.Builder.o(object);
    }
}
