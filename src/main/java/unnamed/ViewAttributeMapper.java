/*
 * Static wrappers over Android 10 APIs: inspector PropertyMapper registrations, saving styleable
 * attribute data, turning off status-bar contrast, and binding a service with an Executor. Each
 * one forwards its arguments to a single platform call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;
import java.util.function.IntFunction;

public abstract class ViewAttributeMapper {

    /**
     * Each map method returns the id that PropertyMapper assigns to the named property. The caller
     * keeps this id to write the value later with a PropertyReader.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("autoSizeStepGranularity", resourceId);
    }

    public static int mapButtonTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("buttonTint", resourceId);
    }

    public static int mapButtonTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("buttonTintMode", resourceId);
    }

    /**
     * Passes 0 as defStyleAttr and the given value as defStyleRes, so only a style resource is
     * recorded.
     */
    public static void saveStyleableAttributesWithIndex(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attrs, TypedArray a, int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attrs, a, 0, defStyleRes);
    }

    /**
     * The mirror of the method above: it records defStyleAttr and passes 0 for defStyleRes.
     */
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attrs, TypedArray a, int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attrs, a, defStyleAttr, 0);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", 16843046);
    }

    public static int mapTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("tintMode", resourceId);
    }

    public static int mapTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("tint", resourceId);
    }

    /**
     * map turns the stored int into the name of an enum value, so the inspector can show a name
     * rather than a raw number.
     */
    public static int mapAutoSizeTextType(PropertyMapper mapper, int resourceId, IntFunction map) {
        return mapper.mapIntEnum("autoSizeTextType", resourceId, map);
    }

    /**
     * Stops the system from adding a contrast scrim behind the status bar, so the app's own bar
     * colour shows unchanged.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * The parameters are reordered to match the platform's bindService(intent, flags, executor,
     * connection). The connection callbacks run on executor, and false means the bind was not
     * started.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("checkMarkTintMode", resourceId);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("checkMarkTint", resourceId);
    }
}
