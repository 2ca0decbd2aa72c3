// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class s8 {
    public static void a(java.lang.String a0, com.inmobi.media.s8 a1, org.json.JSONObject a2, java.lang.String a3) {
    }
}
