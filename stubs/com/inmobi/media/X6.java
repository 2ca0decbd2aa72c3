// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class X6 {
    public static void a(com.google.android.gms.common.ConnectionResult a0) {
    }
}
