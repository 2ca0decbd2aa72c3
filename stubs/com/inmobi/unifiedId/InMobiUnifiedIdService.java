// Stand-in for an InMobi SDK class (not on the class path): only what unnamed/ calls.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a() {
    }
    public static void a(com.inmobi.unifiedId.InMobiUserDataModel a0) {
    }
    public static void b(com.inmobi.unifiedId.InMobiUnifiedIdInterface a0) {
    }
}
