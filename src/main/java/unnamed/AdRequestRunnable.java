/*
 * Captures a string, a flag, a z5 and a Z1 so a later run() can hand them unchanged to x2.a when
 * type is 0, or to x2.b for any other type.
 */
package unnamed;

import com.inmobi.media.Z1;

public final class AdRequestRunnable implements Runnable { public final int type; public final String text; public final boolean flag; public final com.inmobi.media.z5 source; public final Z1 handler;

    /**
     * The argument order differs from the field order, and type comes last here.
     */
    public AdRequestRunnable(String text, boolean flag, com.inmobi.media.z5 source, Z1 handler, int type) {
        this.type = type;
        this.text = text;
        this.flag = flag;
        this.source = source;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.inmobi.media.x2.a(this.text, this.flag, this.source, this.handler);
                return;
            default:
                com.inmobi.media.x2.b(this.text, this.flag, this.source, this.handler);
                return;
        }
    }
}
