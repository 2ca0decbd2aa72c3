// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class c3 {
    public static java.lang.Object a(okhttp3.OkHttpClient a0, okhttp3.Request a1) {
        return null;
    }
}
