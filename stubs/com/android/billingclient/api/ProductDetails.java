// Stand-in for Google Play Billing 7 (not served here): answers unpaid unless a test set purchases.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Product details read from the Play Store's JSON: "productId", "type", "subscriptionOfferDetails"
 * [{"offerIdToken", "offerId", "pricingPhases" [{"formattedPrice"}]}].
 */
public final class ProductDetails {
    private final JSONObject json;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductDetails(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
        if (json.optString("productId").isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (json.optString("type").isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        } else {
            subscriptionOfferDetails = null;
        }
    }

    /**
     * Only id, type and subscription offers are read here; Play Billing's ProductDetails also
     * gives name, title, description and one-time purchase offers.
     */
    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductType() {
        return json.optString("type");
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final JSONObject json;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.json = json;
            this.pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return json.optString("offerIdToken");
        }

        public String getOfferId() {
            String id = json.optString("offerId");
            return id.isEmpty() ? null : id;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray array) throws JSONException {
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    pricingPhaseList.add(new PricingPhase(array.getJSONObject(i)));
                }
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        /**
         * Only the formatted price is exposed; Play Billing's PricingPhase also gives the price in
         * micros, currency code and billing period.
         */
        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }
    }
}
