// Stand-in for an AppLovin SDK class (not on the class path; its served builds differ): only what unnamed/ calls.
package com.applovin.mediation.adapter;

public class MaxAdapter {

    public static class InitializationStatus {
    }

    public static interface OnCompletionListener {
        default void onCompletion(com.applovin.mediation.adapter.MaxAdapter.InitializationStatus a0, java.lang.String a1) {
        }
    }
}
