// Stand-in for Google Analytics measurement internals (not served here): the obfuscated members the code calls.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Checks that a command got exactly the expected number of operands. */
    public static void zzh(String command, int expected, List<?> operands) {
        if (operands.size() != expected) {
            throw new IllegalArgumentException(command + " operation requires " + expected
                    + " parameters found " + operands.size());
        }
    }
}
