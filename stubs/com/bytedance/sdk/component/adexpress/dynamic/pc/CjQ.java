// Stand-in for a Pangle (Bytedance) SDK internal (not on the class path): only what unnamed/ calls.
package com.bytedance.sdk.component.adexpress.dynamic.pc;

public class CjQ {
    public com.bytedance.sdk.component.adexpress.dynamic.pc.CjQ cMH() {
        return null;
    }
    public java.lang.CharSequence ed() {
        return null;
    }
}
