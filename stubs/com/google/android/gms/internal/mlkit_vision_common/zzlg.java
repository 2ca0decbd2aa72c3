// Stand-in for ML Kit vision common internals (not served here): image-processing telemetry, logged locally.
package com.google.android.gms.internal.mlkit_vision_common;

/** A telemetry logger named after the library that logs. */
public final class zzlg {
    private final String libraryName;

    private zzlg(String libraryName) {
        this.libraryName = libraryName;
    }

    public static zzlg zzb(String libraryName) {
        return new zzlg(libraryName);
    }

    public String getLibraryName() {
        return libraryName;
    }
}
