// Stand-in for a Mintegral SDK internal (not on the class path): only what unnamed/ calls.
package com.mbridge.msdk.setting;

public class g {
}
