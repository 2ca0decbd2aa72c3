// Stand-in for ML Kit vision common internals (not served here): image-processing telemetry, logged locally.
package com.google.android.gms.internal.mlkit_vision_common;

import android.os.SystemClock;
import android.util.Log;

public final class zzli {
    private zzli() {
    }

    /** Logs one input-image conversion: format, source, latency since startMs, size, bytes, rotation. */
    public static void zza(zzlg logger, int imageFormat, int imageSource, long startMs, int height, int width,
                           int byteCount, int rotation) {
        if (Log.isLoggable("MLKit", Log.DEBUG)) {
            Log.d("MLKit", logger.getLibraryName() + ": image format=" + imageFormat + " source=" + imageSource
                    + " " + width + "x" + height + " bytes=" + byteCount + " rotation=" + rotation
                    + " latencyMs=" + (SystemClock.elapsedRealtime() - startMs));
        }
    }
}
