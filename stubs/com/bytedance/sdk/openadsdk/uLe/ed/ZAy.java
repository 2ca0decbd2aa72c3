// Stand-in for a Pangle (Bytedance) SDK internal (not on the class path): only what unnamed/ calls.
package com.bytedance.sdk.openadsdk.uLe.ed;

public class ZAy {
    public void ed(java.lang.String a0) {
    }
}
