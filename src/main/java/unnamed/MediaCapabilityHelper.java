package unnamed;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioTrack;

public abstract class MediaCapabilityHelper {

    public static void noOp() {
    }

    /**
     * A fixed point of 1280 by 720 pixels at 60 frames per second, equal to
     * createPerformancePoint(1280, 720, 60).
     */
    public static android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint createStandardPerformancePoint() {
        return new android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(
                1280, 720, 60);
    }

    public static android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width, int height, int frameRate) {
        return new android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(
                width, height, frameRate);
    }

    public static void setIntentIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }

    /**
     * Lets any app capture audio played with attributes built from this builder.
     */
    public static void setCapturePolicyAllowAll(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /**
     * Passes the flag straight through. True requests offloaded playback for the track being
     * built.
     */
    public static void applyOffloadedPlayback(AudioTrack.Builder builder, boolean canHandle) {
        builder.setOffloadedPlayback(canHandle);
    }
}
