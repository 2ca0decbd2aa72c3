// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void b(android.widget.ImageView a0, android.graphics.Bitmap a1) {
    }
    public static void c(android.net.Uri a0, android.widget.ImageView a1) {
    }
    public static void d(android.net.Uri a0, android.widget.ImageView a1) {
    }
    public static void f(android.net.Uri a0, android.widget.ImageView a1) {
    }
    public static void g(com.applovin.impl.sdk.k a0, android.graphics.Bitmap a1, android.widget.ImageView a2) {
    }
}
