/*
 * Static wrappers around framework calls added in Android API level 28, covering precomputed text
 * params, job scheduling options and animated image drawables, so callers must check the API level
 * before using them.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.drawable.AnimatedImageDrawable;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PlatformCompat2 {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void playOnce(AnimatedImageDrawable animatedImageDrawable) {
        // A repeat count of 0 plays the animation once without repeating.
        animatedImageDrawable.setRepeatCount(0);
    }
}
