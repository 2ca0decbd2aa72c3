// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public static void a(com.applovin.impl.sdk.EventServiceImpl a0, java.lang.String a1, java.util.Map a2, boolean a3) {
    }
}
