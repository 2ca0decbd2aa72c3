/*
 * Collects single calls to Android APIs from newer releases: a class-typed parcelable extra
 * lookup, ICU hour-cycle ordinals, the package info of the system package "android", and
 * back-callback registration. The methods hold no state and do not check the API level themselves.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.R6;

public abstract class SdkApiHelper {
    public static Object getTelemetryControlInfo(Intent intent) {
        // Returns null when the intent carries no extra under this key; the typed result is handed
        // back as a plain Object.
        return intent.getParcelableExtra("lpTelemetryControlInfo", R6.class);
    }

    public static int getHourCycle11() {
        // Returns the enum's position rather than a platform constant, so all four values depend
        // on the declaration order in HourCycle.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int getHourCycle12() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int getHourCycle23() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int getHourCycle24() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static PackageInfo getAndroidPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", packageInfoFlags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Default priority means this callback is offered the back event after any callback
        // registered at overlay priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void registerBackCallbackWithPriority(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.b callback) {
        // Overlay priority is higher than default, so this callback receives back events before
        // default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /**
     * Only a cast; a non-callback object throws ClassCastException.
     */
    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
