// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class A {
    public static void b(int a0, com.inmobi.media.G1 a1) {
    }
}
