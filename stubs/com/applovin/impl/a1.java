// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl;

public class a1 {
    public static void a(com.applovin.impl.a1 a0, java.util.List a1, androidx.browser.customtabs.CustomTabsSession a2) {
    }
    public static void c(com.applovin.impl.a1 a0, com.applovin.impl.sdk.ad.b a1, androidx.browser.customtabs.CustomTabsSession a2) {
    }
}
