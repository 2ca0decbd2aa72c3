/*
 * Runnable carrying one ProfileInstaller diagnostics report: a callback, an integer code and an
 * arbitrary payload. When run, it hands all three to either ProfileInstaller.a (mode 0) or
 * ProfileInstaller.b (any other mode). This lets a report be posted to another thread or executor.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerTask implements Runnable {
    public final Object data;
    public final ProfileInstaller.DiagnosticsCallback mCallback;
    public final int mCode;
    public final int mode;

    /**
     * Arguments arrive as callback, code, payload, mode; mode decides which static method later
     * receives them.
     */
    public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int code, Object obj, int mode) {
        this.mode = mode;
        this.mCallback = diagnosticsCallback;
        this.mCode = code;
        this.data = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches pass the same three values in the same order; only the target method
        // differs.
        switch (this.mode) {
            case 0:
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.mCallback;
                int code = this.mCode;
                Object obj = this.data;
                ProfileInstaller.a(diagnosticsCallback, code, obj);
                return;
            // Taken for every mode except 0.
            default:
                ProfileInstaller.DiagnosticsCallback callback = this.mCallback;
                int resultCode = this.mCode;
                Object payload = this.data;
                ProfileInstaller.b(callback, resultCode, payload);
                return;
        }
    }
}
