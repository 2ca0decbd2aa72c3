// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class ob {
    public static void a(kotlin.jvm.functions.Function1 a0, com.inmobi.media.nb a1) {
    }
    public static void a(kotlin.jvm.functions.Function1 a0, com.inmobi.media.ub a1) {
    }
}
