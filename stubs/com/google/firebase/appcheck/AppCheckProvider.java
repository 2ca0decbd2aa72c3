// Stand-in for Firebase App Check (not served here): hands out a locally made token (no attestation server).
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public interface AppCheckProvider {
    Task<AppCheckToken> getToken();
}
