package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.E1;

/**
 * Runnable that delivers ad meta info to an E1 source. Mode 0 calls b, any other mode calls a,
 * with the info object passed as given.
 */
public final class InMobiInfoRunnable implements Runnable {
    public final int mode;
    public final E1 source;
    public final AdMetaInfo info;

    public InMobiInfoRunnable(E1 source, AdMetaInfo adMetaInfo, int mode) {
        this.mode = mode;
        this.source = source;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                E1.b(this.source, this.info);
                return;
            default:
                E1.a(this.source, this.info);
        }
    }
}
