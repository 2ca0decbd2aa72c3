// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Ya {
    public static void b(org.json.JSONObject a0) {
    }
}
