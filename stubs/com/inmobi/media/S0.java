// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class S0 {
    public static void a(android.content.Context a0, com.inmobi.media.S0 a1) {
    }
    public static void a(com.inmobi.media.S0 a0, com.inmobi.media.Yd a1) {
    }
    public static void a(com.inmobi.media.S0 a0, kotlin.jvm.functions.Function0 a1, kotlin.jvm.functions.Function1 a2) {
    }
    public static void a(com.inmobi.media.S0 a0, org.json.JSONObject a1) {
    }
    public static void b(com.inmobi.media.S0 a0, com.inmobi.media.ec a1) {
    }
    public static void c(com.inmobi.media.S0 a0, com.inmobi.media.ec a1) {
    }
    public static void e(com.inmobi.media.S0 a0) {
    }
}
