// Stand-in for Firebase Sessions internals (not served here): the obfuscated members the code calls.
package com.google.firebase.sessions;

/** One process: name (a), pid, importance, and whether it is the app's default process. */
public final class ProcessDetails {
    public final String a;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.a = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }
}
