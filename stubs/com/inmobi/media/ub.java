// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class ub {
    public static void a(com.android.billingclient.api.BillingResult a0, java.util.List a1) {
    }
    public static void a(com.inmobi.media.ub a0, kotlin.jvm.functions.Function1 a1, com.android.billingclient.api.BillingResult a2, java.util.List a3) {
    }
    public static void a(kotlin.jvm.functions.Function1 a0, com.inmobi.media.ub a1) {
    }
    public static void b(com.android.billingclient.api.BillingResult a0, java.util.List a1) {
    }
    public static void b(com.inmobi.media.ub a0, kotlin.jvm.functions.Function1 a1, com.android.billingclient.api.BillingResult a2, java.util.List a3) {
    }
    public static void b(kotlin.jvm.functions.Function1 a0, com.inmobi.media.ub a1) {
    }
}
