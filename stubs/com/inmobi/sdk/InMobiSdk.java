// Stand-in for an InMobi SDK class (not on the class path): only what unnamed/ calls.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void a(android.content.Context a0, java.lang.String a1, com.inmobi.sdk.SdkInitializationListener a2, long a3) {
    }
    public static void b() {
    }
    public static void c(com.inmobi.sdk.SdkInitializationListener a0, java.lang.String a1) {
    }
}
