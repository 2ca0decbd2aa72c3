/*
 * Posts a byte code to one of two static handlers: mode 0 calls A0.a with the target cast to B0,
 * and any other mode calls ge.a with the target cast to ge.
 */
package unnamed;

import com.inmobi.media.A0;
import com.inmobi.media.B0;
import com.inmobi.media.ge;

public final class ByteEventRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final byte code;

    public ByteEventRunnable(Object obj, byte b, int i) {
        this.mode = i;
        this.target = obj;
        this.code = b;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                A0.a((B0) this.target, this.code);
                break;
            }

            default: {
                ge.a((ge) this.target, this.code);
                break;
            }
        }
    }
}
