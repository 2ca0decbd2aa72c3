// Stand-in for Google Play Billing 7 (not served here): answers unpaid unless a test set purchases.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
