/*
 * Defers a static R1 call that passes the stored owner and AdMetaInfo; caseIndex 0 selects y and
 * every other index selects z.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.R1;

public final class AdMetaRunnable implements Runnable {
    public final int caseIndex;
    public final AdMetaInfo metaInfo;
    public final R1 owner;

    public AdMetaRunnable(R1 owner, AdMetaInfo adMetaInfo, int n) {
        this.caseIndex = n;
        this.owner = owner;
        this.metaInfo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            default: {
                R1 owner = this.owner;
                R1.z(owner, this.metaInfo);
                return;
            }
            // Index 0 breaks out of the switch with no body, so only it reaches the y call below.
            case 0: 
        }
        R1 owner = this.owner;
        R1.y(owner, this.metaInfo);
    }
}
