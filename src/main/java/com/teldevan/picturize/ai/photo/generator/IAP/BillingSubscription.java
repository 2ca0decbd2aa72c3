/*
 * Connects to Google Play Billing for the three subscriptions, loads their details and prices,
 * starts purchases and turns the purchases the store reports into the premium state kept on
 * CommonMethods.instance. Every store call goes through runWhenConnected, which runs it at once
 * when connected or queues it and opens a single connection, so calls made before setup finishes
 * run in the order they were made. Billing callbacks are posted to the main looper, so the
 * connection flags, the request queue, the details cache and the premium state are all updated
 * there. Details flow from queryProductDetails or purchaseSubscription into storeProductDetails,
 * then from the cache into launchBillingFlow. Purchase results flow from onPurchasesUpdated or
 * queryPurchases through isActiveSubscription and acknowledge into setPremium.
 */
package com.teldevan.picturize.ai.photo.generator.IAP;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Google Play Billing for the three subscriptions. On creation it connects, loads the product
 * details (their prices go to ProductPrice.instance) and reads the owned subscriptions: premium is
 * on exactly while the store reports an active, purchased subscription.
 */
public class BillingSubscription implements PurchasesUpdatedListener {

    private static final String TAG = "BillingSubscription";

    public static final String PRODUCT_ID_WEEKLY = "weekly_subscription";
    public static final String PRODUCT_ID_MONTHLY = "monthly_subscription";
    public static final String PRODUCT_ID_YEARLY = "yearly_subscription";
    /**
     * Ids asked for up front and the only ones isActiveSubscription accepts, so a purchase of any
     * other product never grants premium.
     */
    private static final List<String> PRODUCT_IDS = Arrays.asList(PRODUCT_ID_WEEKLY, PRODUCT_ID_MONTHLY, PRODUCT_ID_YEARLY);

    /**
     * Answer of a restore: available() when an active subscription was found, notAvailable()
     * otherwise. Called on the main thread.
     */
    public interface RestorePurchased {
        void available();

        void notAvailable();
    }

    /**
     * Used for analytics from the purchase listener, which has no activity of its own.
     */
    private final Context context;
    private final BillingClient billingClient;
    /**
     * The billing library calls back on its own threads; everything is posted here so the fields
     * below are only changed from the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by product id and replaced on each successful answer; once it is filled,
     * purchaseSubscription can open the purchase screen without a new query.
     */
    private final Map<String, ProductDetails> productDetailsMap = new HashMap<>();
    /**
     * Work that waits for the connection: each entry is {request, onFailure or null}, run in
     * order once the setup finished.
     */
    private final List<Runnable[]> pendingRequests = new ArrayList<>();
    /**
     * True only after setup answered OK; a disconnect resets it, and the next runWhenConnected
     * then opens a new connection.
     */
    private boolean connected;
    /**
     * Set while a startConnection is under way, so requests made in that time join the queue
     * instead of opening a second connection.
     */
    private boolean connecting;
    /**
     * The screen that started the current purchase; it closes once the purchase went through.
     */
    private Activity purchaseActivity;

    /**
     * activity is the screen that owns this helper; purchases are started on the activity passed
     * to purchaseSubscription.
     */
    public BillingSubscription(Activity activity, Context context) {
        this.context = context;
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The first call queues the details load and starts the connection; the queryPurchases
        // call below finds connecting set, so it is only queued and runs second once setup
        // finishes.
        runWhenConnected(this::queryProductDetails);
        // No restore callback is given here, so the result only updates the premium state.
        queryPurchases(TAG, null);
    }

    /**
     * Starts the store's purchase screen for productId. source tells analytics where the user
     * came from, e.g. "dashboard".
     */
    public void purchaseSubscription(Activity activity, String productId, String source) {
        // Overwritten on every call, so only the screen of the latest purchase attempt is closed
        // on success.
        purchaseActivity = activity;
        FirebaseLogEvents.logEvent(activity, "subscription_purchase_started_" + source);
        // With cached details the purchase screen opens without another store query.
        ProductDetails cached = productDetailsMap.get(productId);
        if (cached != null) {
            launchBillingFlow(activity, cached);
            return;
        }
        // Not cached yet: the one product is queried first; if the store returns nothing for it,
        // the failure is only logged and no purchase screen appears.
        runWhenConnected(() -> billingClient.queryProductDetailsAsync(detailsParams(Collections.singletonList(productId)),
                (billingResult, productDetailsList) -> mainHandler.post(() -> {
                    // Also caches the details and fills its price, so a second attempt takes the
                    // cached path.
                    storeProductDetails(billingResult, productDetailsList);
                    ProductDetails details = productDetailsMap.get(productId);
                    if (details != null) {
                        launchBillingFlow(activity, details);
                    } else {
                        Log.w(TAG, "no product details for " + productId + ": " + billingResult.getResponseCode());
                    }
                })));
    }

    /**
     * Asks the store for the owned subscriptions and updates the premium state from them.
     */
    public void queryPurchases(String tag, RestorePurchased restorePurchased) {
        // The second Runnable is the failure path of runWhenConnected: when setup fails, the
        // restore caller still gets notAvailable and the premium state is left unchanged.
        runWhenConnected(() -> billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (billingResult, purchases) -> mainHandler.post(() -> {
                    Purchase active = null;
                    // Premium is only changed on an OK answer; on any other code active stays
                    // null, so a restore reports notAvailable while the current premium flag stays
                    // as it was.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        // When several purchases are active, the last one in the list becomes the
                        // stored subscription; each one is acknowledged.
                        for (Purchase purchase : purchases) {
                            if (isActiveSubscription(purchase)) {
                                acknowledge(purchase);
                                active = purchase;
                            }
                        }
                        // An OK answer with no active subscription sets premium off, which is how
                        // an expired or refunded subscription ends.
                        setPremium(active);
                    }
                    Log.d(tag, "owned subscription: " + (active != null));
                    if (restorePurchased != null) {
                        if (active != null) {
                            restorePurchased.available();
                        } else {
                            restorePurchased.notAvailable();
                        }
                    }
                })), () -> {
            if (restorePurchased != null) {
                restorePurchased.notAvailable();
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Posted so purchaseActivity and CommonMethods are only touched on the main looper, as in
        // the query callbacks.
        mainHandler.post(() -> handlePurchasesUpdated(billingResult, purchases));
    }

    private void handlePurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // Unlike queryPurchases, an OK result without an active subscription leaves premium as it
        // was instead of clearing it.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Purchase active = null;
            for (Purchase purchase : purchases) {
                if (isActiveSubscription(purchase)) {
                    acknowledge(purchase);
                    active = purchase;
                }
            }
            // A pending purchase (e.g. cash payment) grants nothing until the store reports it
            // as purchased.
            if (active != null) {
                setPremium(active);
                FirebaseLogEvents.logEvent(context, "subscription_purchased");
                // The screen is read into a local and finished only if it is not already
                // finishing.
                Activity screen = purchaseActivity;
                if (screen != null && !screen.isFinishing()) {
                    screen.finish();
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Owned on this account already: read it back like a restore.
            queryPurchases(TAG, null);
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancellation is only logged; the purchase screen stays open.
            FirebaseLogEvents.logEvent(context, "subscription_purchase_cancelled");
        } else {
            // Other failures are only logged; the user gets no message from here.
            Log.w(TAG, "purchase failed: " + responseCode);
        }
    }

    /**
     * Uses the base offer's token; without any offer the flow is not started and only a warning is
     * logged.
     */
    private void launchBillingFlow(Activity activity, ProductDetails details) {
        String offerToken = offerToken(details);
        if (offerToken == null) {
            Log.w(TAG, "no offer for " + details.getProductId());
            return;
        }
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(offerToken)
                .build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams))
                .build();
        // Wrapped in runWhenConnected because cached details can outlive the connection, and
        // posted so the store screen is opened from the main thread as Play Billing expects.
        runWhenConnected(() -> mainHandler.post(() -> billingClient.launchBillingFlow(activity, flowParams)));
    }

    /**
     * Asks for all three products in one call; a failed answer is dropped by storeProductDetails,
     * and a later purchase then queries its product again.
     */
    private void queryProductDetails() {
        billingClient.queryProductDetailsAsync(detailsParams(PRODUCT_IDS),
                (billingResult, productDetailsList) -> mainHandler.post(() -> storeProductDetails(billingResult, productDetailsList)));
    }

    /**
     * Keeps the details for purchases and puts each plan's recurring price into ProductPrice.
     */
    private void storeProductDetails(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // A failed or empty answer leaves the cache and the prices as they were.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList == null) {
            return;
        }
        // Created on the first successful answer, so price fields stay null before that.
        if (ProductPrice.instance == null) {
            ProductPrice.instance = new ProductPrice();
        }
        ProductPrice productPrice = ProductPrice.instance;
        for (ProductDetails details : productDetailsList) {
            // Details are cached even when no price can be read from them.
            productDetailsMap.put(details.getProductId(), details);
            String price = recurringPrice(details);
            if (price == null) {
                continue;
            }
            // Maps each known id to its field; any other id is cached but gets no price.
            switch (details.getProductId()) {
                case PRODUCT_ID_WEEKLY:
                    productPrice.weeklyPrice = price;
                    break;
                case PRODUCT_ID_MONTHLY:
                    productPrice.monthlyPrice = price;
                    break;
                case PRODUCT_ID_YEARLY:
                    productPrice.yearlyPrice = price;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each id is requested as a subscription product; the list order follows productIds.
     */
    private static QueryProductDetailsParams detailsParams(List<String> productIds) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    /**
     * The base plan (the offer without an offer id) if there is one, else the first offer.
     */
    private static ProductDetails.SubscriptionOfferDetails baseOffer(ProductDetails details) {
        // Example: offers [offer id "intro", offer id null] returns the second; [offer id "a",
        // offer id "b"] returns the first; no offers returns null.
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            if (offer.getOfferId() == null) {
                return offer;
            }
        }
        return offers.get(0);
    }

    /**
     * Null when the product has no offers, which stops launchBillingFlow.
     */
    private static String offerToken(ProductDetails details) {
        ProductDetails.SubscriptionOfferDetails offer = baseOffer(details);
        return offer != null ? offer.getOfferToken() : null;
    }

    /**
     * The last pricing phase is the recurring one; earlier phases are trials or intro prices.
     */
    private static String recurringPrice(ProductDetails details) {
        ProductDetails.SubscriptionOfferDetails offer = baseOffer(details);
        if (offer == null) {
            return null;
        }
        // Example: phases [free for one week, "$2.99" per month] give "$2.99"; a single phase
        // gives that phase's price.
        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
        if (phases == null || phases.isEmpty()) {
            return null;
        }
        return phases.get(phases.size() - 1).getFormattedPrice();
    }

    /**
     * A pending or unspecified purchase state counts as not active; a purchase listing several
     * products is active when any one of them is ours.
     */
    private static boolean isActiveSubscription(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return false;
        }
        for (String productId : purchase.getProducts()) {
            if (PRODUCT_IDS.contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The store refunds a subscription that is not acknowledged within three days.
     */
    private void acknowledge(Purchase purchase) {
        // Already acknowledged purchases are skipped; a failed acknowledge is only logged, and the
        // next query that sees the purchase unacknowledged sends it again.
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(params,
                billingResult -> Log.d(TAG, "acknowledge: " + billingResult.getResponseCode()));
    }

    /**
     * Writes to the shared CommonMethods singleton; when it does not exist yet nothing is stored,
     * and the state is set again by the next query.
     */
    private static void setPremium(Purchase activeSubscription) {
        CommonMethods commonMethods = CommonMethods.instance;
        if (commonMethods != null) {
            commonMethods.isPremium = activeSubscription != null;
            commonMethods.subscription = activeSubscription;
        }
    }

    /**
     * No failure callback: when setup fails the request is simply dropped.
     */
    private void runWhenConnected(Runnable request) {
        runWhenConnected(request, null);
    }

    /**
     * Runs request now when connected, else after the connection is set up. onFailure runs
     * instead when the setup fails.
     */
    private void runWhenConnected(Runnable request, Runnable onFailure) {
        if (connected) {
            request.run();
            return;
        }
        // Queued even when a connection is already starting, so every request waits for the same
        // setup answer.
        pendingRequests.add(new Runnable[]{request, onFailure});
        // Only the first queued request starts the connection; the rest wait for its answer.
        if (connecting) {
            return;
        }
        connecting = true;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                mainHandler.post(() -> {
                    connecting = false;
                    // A failed setup leaves connected false, so the next runWhenConnected starts a
                    // fresh connection attempt.
                    connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                    // Copied and cleared before running, because a request may call
                    // runWhenConnected again; if setup failed, such a call is added to the cleared
                    // list for the next connection instead of changing the list being iterated.
                    List<Runnable[]> requests = new ArrayList<>(pendingRequests);
                    pendingRequests.clear();
                    for (Runnable[] pending : requests) {
                        if (connected) {
                            pending[0].run();
                        } else if (pending[1] != null) {
                            pending[1].run();
                        }
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Queued requests are left alone here; the next runWhenConnected reconnects
                // because both flags are false.
                mainHandler.post(() -> {
                    connecting = false;
                    connected = false;
                });
            }
        });
    }
}
