// Stand-in for Google Mobile Ads internals (not served here): the obfuscated members the code calls.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

/** An APK-checksums listener of the ads SDK. */
public abstract class zzauo implements PackageManager.OnChecksumsReadyListener {
}
