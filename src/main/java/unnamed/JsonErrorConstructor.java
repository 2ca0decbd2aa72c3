/*
 * Plays two unrelated roles keyed on one string. As a Gson ObjectConstructor it fails every
 * construction with a JsonIOException carrying the stored message. As a ConstraintLayout
 * Interpolator it treats the same string as an easing definition. kind does not change the
 * outcome, since every branch throws the same exception type with the same message.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class JsonErrorConstructor implements ObjectConstructor, Interpolator {
    public final int kind;
    public final String message;

    public JsonErrorConstructor(String str, int kind) {
        this.kind = kind;
        this.message = str;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 0:
                throw new JsonIOException(message);
            case 1:
                throw new JsonIOException(message);
            case 2:
                throw new JsonIOException(message);
            case 3:
                throw new JsonIOException(message);
            default:
                throw new JsonIOException(message);
        }
    }

    @Override
    public float getInterpolation(float progress) {
        // Builds the easing from the string on every call, then narrows its double result to a
        // float.
        return (float) androidx.constraintlayout.core.motion.utils.Easing.getInterpolator(message).get(progress);
    }
}
