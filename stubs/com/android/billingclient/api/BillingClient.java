// Stand-in for Google Play Billing 7 (not served here): answers unpaid unless a test set purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * There is no Play Store here, so the user owns nothing: purchase queries return no purchases,
 * product queries return nothing, and a billing flow ends USER_CANCELED. A test may first call
 * {@link #setTestProductDetails} (products the store offers) and {@link #setTestPurchases}
 * (purchases the user owns; a flow for such a product then ends OK with it). What a test sets
 * holds for the running application only (a new test's application starts unpaid again).
 * Listeners run on the main looper.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTED = 2;

        private ConnectionState() {
        }
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static final List<ProductDetails> testProductDetails = new ArrayList<>();
    private static final Set<String> acknowledgedTokens = new HashSet<>();
    private static Object testStateOwner;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private int connectionState = ConnectionState.DISCONNECTED;

    BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    /** Test hook: the purchases the user owns (replaces earlier ones; null or empty = none). */
    public static synchronized void setTestPurchases(List<Purchase> purchases) {
        claimTestState();
        testPurchases.clear();
        if (purchases != null) {
            testPurchases.addAll(purchases);
        }
    }

    /** Test hook: the products the store offers (replaces earlier ones; null or empty = none). */
    public static synchronized void setTestProductDetails(List<ProductDetails> details) {
        claimTestState();
        testProductDetails.clear();
        if (details != null) {
            testProductDetails.addAll(details);
        }
    }

    /** Test hook: back to nothing offered, nothing owned. */
    public static synchronized void resetTestState() {
        testPurchases.clear();
        testProductDetails.clear();
        acknowledgedTokens.clear();
        testStateOwner = null;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Binds the test state to the running application; state left by another application is dropped. */
    private static void claimTestState() {
        Object app = currentApplication();
        if (testStateOwner != app) {
            testPurchases.clear();
            testProductDetails.clear();
            acknowledgedTokens.clear();
            testStateOwner = app;
        }
    }

    private static void dropStaleTestState() {
        if (testStateOwner != currentApplication()) {
            testPurchases.clear();
            testProductDetails.clear();
            acknowledgedTokens.clear();
        }
    }

    static synchronized boolean isAcknowledged(String purchaseToken) {
        dropStaleTestState();
        return acknowledgedTokens.contains(purchaseToken);
    }

    private static synchronized String typeOf(String productId) {
        dropStaleTestState();
        for (ProductDetails d : testProductDetails) {
            if (d.getProductId().equals(productId)) {
                return d.getProductType();
            }
        }
        return null;
    }

    /** Owned purchases of a type: those whose product is offered as that type, or whose type is unknown. */
    private static synchronized List<Purchase> ownedPurchases(String productType) {
        dropStaleTestState();
        List<Purchase> owned = new ArrayList<>();
        for (Purchase p : testPurchases) {
            for (String id : p.getProducts()) {
                String type = typeOf(id);
                if (type == null || type.equals(productType)) {
                    owned.add(p);
                    break;
                }
            }
        }
        return owned;
    }

    private static synchronized Purchase ownedPurchaseOf(String productId) {
        dropStaleTestState();
        for (Purchase p : testPurchases) {
            if (p.getProducts().contains(productId)) {
                return p;
            }
        }
        return null;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public synchronized boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            if (connectionState == ConnectionState.CONNECTED) {
                main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
                return;
            }
            connectionState = ConnectionState.CONNECTED;
        }
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    private BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            BillingResult r = notReady();
            main.post(() -> listener.onProductDetailsResponse(r, new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            dropStaleTestState();
            for (QueryProductDetailsParams.Product product : params.productList) {
                for (ProductDetails d : testProductDetails) {
                    if (d.getProductId().equals(product.productId) && d.getProductType().equals(product.productType)) {
                        found.add(d);
                    }
                }
            }
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            BillingResult r = notReady();
            main.post(() -> listener.onQueryPurchasesResponse(r, new ArrayList<>()));
            return;
        }
        List<Purchase> owned = ownedPurchases(params.productType);
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /**
     * The flow "launches" (OK is returned); the outcome then goes to the PurchasesUpdatedListener:
     * OK with the purchase when a test made the user own the product, else USER_CANCELED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return notReady();
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase owned = ownedPurchaseOf(productId);
        if (purchasesUpdatedListener != null) {
            main.post(() -> {
                if (owned != null) {
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                            new ArrayList<>(Collections.singletonList(owned)));
                } else {
                    purchasesUpdatedListener.onPurchasesUpdated(
                            result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null);
                }
            });
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            BillingResult r = notReady();
            main.post(() -> listener.onAcknowledgePurchaseResponse(r));
            return;
        }
        BillingResult r;
        synchronized (BillingClient.class) {
            dropStaleTestState();
            boolean known = false;
            for (Purchase p : testPurchases) {
                known |= p.getPurchaseToken().equals(params.purchaseToken);
            }
            if (known) {
                acknowledgedTokens.add(params.purchaseToken);
                r = result(BillingResponseCode.OK, "");
            } else {
                r = result(BillingResponseCode.ITEM_NOT_OWNED, "Purchase token is not owned.");
            }
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(r));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(this);
        }
    }
}
