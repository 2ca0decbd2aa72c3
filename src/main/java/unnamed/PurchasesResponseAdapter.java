/*
 * Adapts a Play Billing purchases query result to one of two static ub handlers. The captured
 * handler and callback are passed along with the billing result and the purchase list.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchasesResponseAdapter implements PurchasesResponseListener
{
    public final int kind;
    public final com.inmobi.media.ub handler;
    public final Function1 callback;
    
    /**
     * The callback is declared as pb but stored as Function1, which compiles only because pb is
     * assignable to Function1.
     */
    public PurchasesResponseAdapter(final com.inmobi.media.ub handler, final com.inmobi.media.pb callback, final int kind) {
        this.kind = kind;
        this.handler = handler;
        this.callback = callback;
    }
    
    @Override
    public final void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        // Kind 0 goes to ub.a and any other kind to ub.b. Both receive the billing result and the
        // list exactly as delivered, null or empty included.
        switch (this.kind) {
            default: {
                com.inmobi.media.ub.b(this.handler, this.callback, billingResult, list);
                return;
            }
            case 0: {
                com.inmobi.media.ub.a(this.handler, this.callback, billingResult, list);
                return;
            }
        }
    }
}
