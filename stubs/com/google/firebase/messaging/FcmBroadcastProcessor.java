// Stand-in for Firebase Cloud Messaging (not served here): a per-install token, and pushes delivered to the app's service.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;

import java.util.List;

/** Hands a received push intent to the app's messaging service. */
public class FcmBroadcastProcessor {
    public static final int SUCCESS = -1;
    public static final int ERROR_NOT_FOUND = 404;

    /** Starts the app's service for the intent (action com.google.firebase.MESSAGING_EVENT); -1 on success. */
    public static Integer b(Context context, Intent intent) {
        Intent query = new Intent(RemoteMessage.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            return ERROR_NOT_FOUND;
        }
        Intent start = new Intent(intent).setAction(RemoteMessage.ACTION_MESSAGING_EVENT)
                .setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
        // Exceptions from startService propagate here; Firebase turns them into error codes.
        return context.startService(start) != null ? SUCCESS : ERROR_NOT_FOUND;
    }

    /** After the start attempt: its result as is. */
    public static Task<Integer> a(Context context, Intent intent, Task<Integer> started) {
        return started;
    }
}
