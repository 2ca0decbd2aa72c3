package unnamed;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.impl.h3;

import java.util.List;

public final class DispatchPurchaseCallback implements Function, h3.a, PurchasesUpdatedListener {
    public final int mode;

    public DispatchPurchaseCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Mode is not consulted here. A non-Long argument throws ClassCastException.
     */
    @Override
    public Object a(Object obj) {
        return com.applovin.impl.j3.b((Long) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Modes 0 to 4 call static methods of b, and modes 6 to 9 call q2. Any other value,
        // including 5 and 10, reaches the default and calls q2.w.
        switch (this.mode) {
            case 0:
                return com.applovin.impl.sdk.ad.b.u((com.applovin.impl.v4) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.y((com.applovin.impl.v4) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.G((com.applovin.impl.v4) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.D((com.applovin.impl.v4) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.J((com.applovin.impl.v4) obj);
            default:
                return com.applovin.impl.q2.w((com.applovin.impl.v4) obj);
            case 6:
                return com.applovin.impl.q2.u((com.applovin.impl.v4) obj);
            case 7:
                return com.applovin.impl.q2.y((com.applovin.impl.v4) obj);
            case 8:
                return com.applovin.impl.q2.x((com.applovin.impl.v4) obj);
            case 9:
                return com.applovin.impl.q2.v((com.applovin.impl.v4) obj);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Only mode 11 calls ub.b. Every other mode, including all those used by apply, calls
        // ub.a.
        switch (mode) {
            case 11:
                com.inmobi.media.ub.b(billingResult, list);
                break;
            default:
                com.inmobi.media.ub.a(billingResult, list);
                break;
        }
    }
}
