// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class l2 {
    public static void A(boolean a0, com.applovin.mediation.MaxAdRevenueListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void B(com.applovin.mediation.MaxAdReviewListener a0, java.lang.String a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void C(boolean a0, com.applovin.mediation.MaxAdListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void D(com.applovin.impl.f2 a0, java.lang.String a1) {
    }
    public static void E(boolean a0, com.applovin.mediation.MaxAdViewAdListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void F(com.applovin.sdk.AppLovinAdRewardListener a0, com.applovin.sdk.AppLovinAd a1, java.util.Map a2) {
    }
    public static void G(com.applovin.sdk.AppLovinAdRewardListener a0, com.applovin.sdk.AppLovinAd a1, int a2) {
    }
    public static void H(boolean a0, com.applovin.mediation.MaxAdRequestListener a1, java.lang.String a2) {
    }
    public static void I(com.applovin.sdk.AppLovinBidTokenCollectionListener a0, java.lang.String a1) {
    }
    public static void J(boolean a0, com.applovin.mediation.nativeAds.MaxNativeAdListener a1, com.applovin.mediation.nativeAds.MaxNativeAdView a2, com.applovin.mediation.MaxAd a3) {
    }
    public static void K(com.applovin.adview.AppLovinAdViewEventListener a0, com.applovin.sdk.AppLovinAd a1, com.applovin.adview.AppLovinAdView a2) {
    }
    public static void L(boolean a0, com.applovin.mediation.nativeAds.MaxNativeAdListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void M(boolean a0, com.applovin.mediation.MaxAdListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void N(com.applovin.sdk.AppLovinAdDisplayListener a0, com.applovin.sdk.AppLovinAd a1) {
    }
    public static void O(com.applovin.sdk.AppLovinAdRewardListener a0, com.applovin.sdk.AppLovinAd a1, java.util.Map a2) {
    }
    public static void e(com.applovin.sdk.AppLovinAdDisplayListener a0, com.applovin.sdk.AppLovinAd a1) {
    }
    public static void f(com.applovin.sdk.AppLovinAdVideoPlaybackListener a0, com.applovin.sdk.AppLovinAd a1) {
    }
    public static void g(boolean a0, com.applovin.mediation.MaxAdListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void h(boolean a0, com.applovin.mediation.MaxAdListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void i(boolean a0, com.applovin.mediation.MaxAdListener a1, java.lang.String a2, com.applovin.mediation.MaxError a3) {
    }
    public static void j(com.applovin.sdk.AppLovinAdClickListener a0, com.applovin.sdk.AppLovinAd a1) {
    }
    public static void k(com.applovin.sdk.AppLovinPostbackListener a0, java.lang.String a1) {
    }
    public static void l(boolean a0, com.applovin.mediation.MaxAdListener a1, com.applovin.mediation.MaxAd a2, com.applovin.mediation.MaxError a3) {
    }
    public static void m(boolean a0, com.applovin.mediation.nativeAds.MaxNativeAdListener a1, java.lang.String a2, com.applovin.mediation.MaxError a3) {
    }
    public static void n(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener a0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd a1) {
    }
    public static void o(com.applovin.sdk.AppLovinBidTokenCollectionListener a0, java.lang.String a1) {
    }
    public static void p(com.applovin.adview.AppLovinAdViewEventListener a0, com.applovin.sdk.AppLovinAd a1, com.applovin.adview.AppLovinAdView a2) {
    }
    public static void q(boolean a0, com.applovin.mediation.nativeAds.MaxNativeAdListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void s(com.applovin.sdk.AppLovinPostbackListener a0, java.lang.String a1, int a2) {
    }
    public static void t(boolean a0, com.applovin.mediation.MaxAdViewAdListener a1, com.applovin.mediation.MaxAd a2) {
    }
    public static void u(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener a0, com.applovin.impl.sdk.AppLovinError a1) {
    }
    public static void v(boolean a0, com.applovin.mediation.MaxAdExpirationListener a1, com.applovin.mediation.MaxAd a2, com.applovin.mediation.MaxAd a3) {
    }
    public static void x(com.applovin.adview.AppLovinAdViewEventListener a0, com.applovin.sdk.AppLovinAd a1, com.applovin.adview.AppLovinAdView a2) {
    }
    public static void y(boolean a0, com.applovin.mediation.MaxRewardedAdListener a1, com.applovin.mediation.MaxAd a2, com.applovin.mediation.MaxReward a3) {
    }
    public static void z(com.applovin.sdk.AppLovinAdRewardListener a0, com.applovin.sdk.AppLovinAd a1, java.util.Map a2) {
    }
}
