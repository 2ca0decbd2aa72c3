// Stand-in for an InMobi SDK internal (not on the class path): only what unnamed/ calls.
package com.inmobi.media;

public class Xb {
    public static boolean a(android.view.View a0, android.view.MotionEvent a1) {
        return false;
    }
    public static void a(android.webkit.GeolocationPermissions.Callback a0, java.lang.String a1, android.content.DialogInterface a2, int a3) {
    }
    public static void a(android.webkit.JsResult a0, android.content.DialogInterface a1, int a2) {
    }
    public static void b(android.webkit.GeolocationPermissions.Callback a0, java.lang.String a1, android.content.DialogInterface a2, int a3) {
    }
    public static void b(android.webkit.JsResult a0, android.content.DialogInterface a1, int a2) {
    }
    public static void c(android.webkit.JsResult a0, android.content.DialogInterface a1, int a2) {
    }
}
