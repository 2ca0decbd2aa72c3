// Stand-in for an InMobi SDK class (not on the class path): only what unnamed/ calls.
package com.inmobi.ads;

public class AdMetaInfo {
}
