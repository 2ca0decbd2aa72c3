// Stand-in for Firebase Sessions internals (not served here): the obfuscated members the code calls.
package com.google.firebase.sessions;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class ProcessDetailsProvider {
    public static final ProcessDetailsProvider INSTANCE = new ProcessDetailsProvider();

    private ProcessDetailsProvider() {
    }

    /** The current process's details. */
    public static ProcessDetails b(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> running = am != null ? am.getRunningAppProcesses() : null;
        if (running != null) {
            for (ActivityManager.RunningAppProcessInfo info : running) {
                if (info.pid == pid) {
                    return new ProcessDetails(info.processName, pid, info.importance,
                            info.processName.equals(context.getPackageName()));
                }
            }
        }
        String name = Application.getProcessName();
        return new ProcessDetails(name, pid, 0, context.getPackageName().equals(name));
    }
}
