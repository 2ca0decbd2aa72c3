/*
 * Wraps single calls to newer Android APIs (ContentInfo builders, OutcomeReceiver, rounded display
 * corners, RenderEffect blur and expedited jobs) in static methods with no state. Nothing here
 * checks the API level, so each method works only on releases that provide the class it touches.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class PlatformApiHelper {
    public static void noop() {
    }

    /**
     * source is one of the ContentInfo SOURCE_ constants; the builder starts from this clip and
     * source only.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * Starts a builder prefilled from an existing ContentInfo, so single fields can be changed
     * through the setters below before building.
     */
    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void setContentInfoSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setContentInfoClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Only a cast: an object that is not a receiver throws ClassCastException, while null passes
     * through as null.
     */
    public static OutcomeReceiver toOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }

    /**
     * position is one of the RoundedCorner POSITION_ constants; the display returns null when it
     * has no rounded corner at that position.
     */
    public static RoundedCorner getRoundedCornerFor(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    /**
     * The four corner getters fix the position constant and return null for any corner the insets
     * do not report.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    /**
     * Mirror tiling makes the blur sample reflected copies of the content beyond its edges,
     * instead of whatever fill another tile mode would use.
     */
    public static RenderEffect createBlurEffect(float radiusX, float radiusY) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.MIRROR);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    /**
     * Sets the flag on the builder in place; nothing is returned, so the caller keeps using the
     * same builder.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
