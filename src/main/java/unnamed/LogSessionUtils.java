/*
 * Checks whether a media metrics log session id equals the platform's LOG_SESSION_ID_NONE
 * sentinel, using equals rather than identity.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class LogSessionUtils
{
    public static boolean isNone(final LogSessionId logSessionId) {
        // A null argument throws NullPointerException, because equals is called on it.
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
