/*
 * Defers a static v6 call on the captured ec source, boolean flag, v6 target and string. caseIndex
 * 0 calls b and every other index calls a, both with the same four arguments in the same order.
 */
package unnamed;

import com.inmobi.media.v6;

public final class TaskRunnable2 implements Runnable {
    public final int caseIndex;
    public final com.inmobi.media.ec source;
    public final boolean flag;
    public final v6 target;
    public final String value;

    public TaskRunnable2(com.inmobi.media.ec source, boolean bl, v6 target, String string, int n) {
        this.caseIndex = n;
        this.source = source;
        // The flag is copied as a primitive at construction, so later changes made by the caller
        // do not reach the call.
        this.flag = bl;
        this.target = target;
        this.value = string;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                com.inmobi.media.ec source = this.source;
                boolean bl = this.flag;
                v6 target = this.target;
                String string = this.value;
                v6.a(source, bl, target, string);
                return;
            }
            // Index 0 has no body and leaves the switch for the b call below.
            case 0: 
        }
        com.inmobi.media.ec source = this.source;
        boolean bl = this.flag;
        v6 target = this.target;
        String string = this.value;
        v6.b(source, bl, target, string);
    }
}
