// Stand-in for Firebase Sessions internals (not served here): the obfuscated members the code calls.
package com.google.firebase.sessions;

/** One process: its name (a). */
public final class ProcessDetails {
    public final String a;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.a = processName;
    }
}
