// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Fa {
    public static void a(kotlin.jvm.functions.Function1 a0, com.inmobi.media.Fa a1, com.inmobi.media.za a2) {
    }
}
