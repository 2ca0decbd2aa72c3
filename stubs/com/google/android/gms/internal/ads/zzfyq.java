// Stand-in for Google Mobile Ads internals (not served here): the obfuscated members the code calls.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

/** The ads SDK's immutable list. */
public abstract class zzfyq<E> extends AbstractList<E> {
}
