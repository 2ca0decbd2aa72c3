package unnamed;

import androidx.arch.core.util.Function;

import org.json.JSONArray;

public final class DispatchAdFunction implements Function {
    public final com.applovin.impl.sdk.ad.b target;
    public final int mode;

    public DispatchAdFunction(com.applovin.impl.sdk.ad.b ad, int action) {
        this.mode = action;
        this.target = ad;
    }

    @Override
    public final Object apply(Object o) {
        // Modes 0 to 11 each map to one method. Any other value, for example 12 or -1, takes the
        // default and calls h. The chosen method's result is returned unchanged.
        switch (this.mode) {
            case 0:
                return com.applovin.impl.sdk.ad.b.E(this.target, (com.applovin.impl.v4) o);
            case 1:
                return com.applovin.impl.sdk.ad.b.g(this.target, (com.applovin.impl.v4) o);
            case 2:
                return com.applovin.impl.sdk.ad.b.d(this.target, (com.applovin.impl.v4) o);
            case 3:
                return com.applovin.impl.sdk.ad.b.e(this.target, (com.applovin.impl.v4) o);
            case 4:
                return com.applovin.impl.sdk.ad.b.x(this.target, (com.applovin.impl.v4) o);
            case 5:
                return com.applovin.impl.sdk.ad.b.f(this.target, (com.applovin.impl.v4) o);
            case 6:
                return com.applovin.impl.sdk.ad.b.v(this.target, (com.applovin.impl.v4) o);
            case 7:
                return com.applovin.impl.sdk.ad.b.A(this.target, (com.applovin.impl.v4) o);
            case 8:
                return com.applovin.impl.sdk.ad.b.a(this.target, (com.applovin.impl.v4) o);
            case 9:
                return com.applovin.impl.sdk.ad.b.F(this.target, (com.applovin.impl.v4) o);
            // This is the only branch whose argument must be a JSONArray. Passing a v4 here throws
            // ClassCastException.
            case 10:
                return com.applovin.impl.sdk.ad.b.B(this.target, (JSONArray) o);
            case 11:
                return com.applovin.impl.sdk.ad.b.w(this.target, (com.applovin.impl.v4) o);
            default:
                return com.applovin.impl.sdk.ad.b.h(this.target, (com.applovin.impl.v4) o);
        }
    }
}
