/*
 * static wrappers, one framework call each, for Android APIs added in newer releases: SDK
 * extension versions, CloseGuard, historical process exit reasons and edge-to-edge window layout
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;
import android.view.Window;

import java.util.List;

public abstract class PlatformCompat {
  public static int getExtensionVersionR() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }

  public static CloseGuard createCloseGuard() {
      return new CloseGuard();
  }

  public static List getHistoricalExitReasons(ActivityManager activityManager) {
    // a null package name means the caller's own package, pid 0 matches every process and maxNum 0
    // sets no limit, so all recorded exits are returned
    return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static List getHistoricalExitReasonsForProcess(
      ActivityManager activityManager, String processName) {
    // the string fills the package name parameter, and maxNum 1 keeps only the most recent record
    return activityManager.getHistoricalProcessExitReasons(processName, 0, 1);
  }

  public static void exitInfoToString(ApplicationExitInfo exitInfo) {
    exitInfo.toString();
  }

  public static void openCloseGuardForResponse(CloseGuard guard) {
    guard.open("response.body().close()");
  }

  public static void disableDecorFitsSystemWindows(Window window) {
    window.setDecorFitsSystemWindows(false);
  }

  public static int getAdServicesExtensionVersion() {
    // 1000000 is the AdServices SDK extension
    return SdkExtensions.getExtensionVersion(1000000);
  }
}
