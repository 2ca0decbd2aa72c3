/*
 * String consumer that forwards each value to IntentSanitizer.a when kind is 0 and to
 * IntentSanitizer.b otherwise; a value that is not a String makes the cast throw.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer
implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int n) {
        this.kind = n;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            default: {
                IntentSanitizer.b((String)object);
                return;
            }
            case 0: 
        }
        IntentSanitizer.a((String)object);
    }
}
