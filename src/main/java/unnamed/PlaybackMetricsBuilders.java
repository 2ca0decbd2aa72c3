/*
 * Static helpers that create the android.media.metrics builders and set single fields on
 * PlaybackMetrics.Builder. A caller creates a builder with one of the new methods, applies the
 * needed values, and then builds the metrics or event itself. These types exist only on API 31 and
 * later, so every call must be guarded by a version check.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * All members are static, and the class is abstract with nothing to override, so it is used only
 * through its methods.
 */
public abstract class PlaybackMetricsBuilders {
    public PlaybackMetricsBuilders() {
    }

    /**
     * The setters below return nothing, so the caller keeps its own reference to the builder,
     * which they change in place.
     */
    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void applyMediaDuration(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesReads) {
        builder.setNetworkBytesRead(networkBytesReads);
    }

    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long networkTransferDuration) {
        builder.setNetworkTransferDurationMillis(networkTransferDuration);
    }

    /**
     * Unlike the numeric setters, this returns the builder that setPlayerName returns, so the call
     * can be chained with applyPlayerVersion.
     */
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    /**
     * Always writes the same fixed version string; the version is never passed in.
     */
    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.8.0-alpha01");
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    /**
     * Each new method returns a fresh builder on every call, so builders are never shared between
     * events.
     */
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * kind is passed straight to the TrackChangeEvent.Builder constructor as its track type, which
     * that constructor requires.
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int kind) {
        return new TrackChangeEvent.Builder(kind);
    }
}
