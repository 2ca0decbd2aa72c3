/*
 * Lets one of two static V8 calls on a V8 target and an AdMetaInfo be posted as a Runnable: type 0
 * selects V8.x, and any other type selects V8.C.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.V8;

public final class AdInfoRunnable implements Runnable { public final int type; public final V8 target; public final AdMetaInfo info;

    public AdInfoRunnable(V8 target, AdMetaInfo info, int type) {
        this.type = type;
        this.target = target;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                V8.x(this.target, this.info);
                return;
            // Every type other than 0 lands here, so 1 and any larger value behave alike.
            default:
                V8.C(this.target, this.info);
                return;
        }
    }
}
