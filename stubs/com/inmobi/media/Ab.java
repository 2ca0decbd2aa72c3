// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Ab {
    public static void a(com.inmobi.media.Ab a0) {
    }
    public static void a(com.inmobi.media.Ab a0, com.inmobi.media.a7 a1, org.json.JSONObject a2) {
    }
    public static void b(com.inmobi.media.Ab a0) {
    }
}
