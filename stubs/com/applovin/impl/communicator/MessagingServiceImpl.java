// Stand-in for an AppLovin SDK internal (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(com.applovin.impl.communicator.CommunicatorMessageImpl a0) {
    }
    public static java.lang.Thread e(java.lang.Runnable a0) {
        return null;
    }
}
