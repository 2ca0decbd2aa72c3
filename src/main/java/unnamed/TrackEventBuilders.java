/*
 * Static single-call wrappers, most of which set one field on an android.media.metrics
 * TrackChangeEvent.Builder. Two others ask PackageManager for a package's checksums. Callers build
 * an event by calling several setters on the same builder and then build it. The setters return
 * nothing, so any chaining happens outside these methods.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;

import com.google.android.gms.internal.ads.zzauo;
import com.google.android.gms.internal.ads.zzaym;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class TrackEventBuilders {
    /**
     * The sample MIME type describes the track's encoded stream, whereas the container MIME type
     * set below describes the file format.
     */
    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void applyCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    /**
     * includeSplits is false, so only the base APK is covered, and 8 is passed as the
     * required-checksum mask. The result arrives asynchronously through the listener, and a
     * package that is not installed raises NameNotFoundException.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzauo listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    /**
     * Same request as the method above; the two differ only in the listener type.
     */
    public static void requestPackageChecksumsAlt(PackageManager packageManager, String str, ArrayList arrayList, zzaym listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
        // State 0 is TrackChangeEvent.TRACK_STATE_OFF.
        builder.setTrackState(0);
    }

    /**
     * A float in frames per second.
     */
    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    /**
     * Language and region are separate fields; the region goes through the wrapper further down.
     */
    public static void applyLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
        // State 1 is TrackChangeEvent.TRACK_STATE_ON.
        builder.setTrackState(1);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        // reason must be one of TrackChangeEvent's TRACK_CHANGE_REASON constants.
        builder.setTrackChangeReason(reason);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    /**
     * Bitrate is an int in bits per second.
     */
    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }
}
