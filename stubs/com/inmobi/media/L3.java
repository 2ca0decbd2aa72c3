// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class L3 {
    public static void L() {
    }
    public static void N() {
    }
    public static void P() {
    }
    public static void R() {
    }
}
