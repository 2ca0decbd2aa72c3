// Stand-in for a Mintegral SDK internal (not on the class path): only what unnamed/ calls.
package com.mbridge.msdk.foundation.controller;

public class c {
    public java.lang.Object b() {
        return null;
    }
    public static com.mbridge.msdk.foundation.controller.c m() {
        return null;
    }
}
