package com.teldevan.picturize.ai.photo.generator.IAP;

/**
 * Store prices of the three subscriptions, formatted for display (for example "$2.99"). Filled by
 * BillingSubscription from the product details; a price stays null until the store answered.
 */
public class ProductPrice {

    /**
     * Created by BillingSubscription on the first OK details answer; it is null before that.
     */
    public static ProductPrice instance;

    public String weeklyPrice;
    public String monthlyPrice;
    public String yearlyPrice;
}
