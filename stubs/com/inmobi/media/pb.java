// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class pb implements kotlin.jvm.functions.Function1 {
    public java.lang.Object invoke(java.lang.Object a0) {
        return null;
    }
}
