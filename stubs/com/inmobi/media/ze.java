// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class ze {
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface a0, org.json.JSONObject a1, java.lang.Error a2) {
    }
}
