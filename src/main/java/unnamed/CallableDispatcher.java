/*
 * Runs one of four jobs behind the Callable interface, chosen by kind, so the caller can submit
 * the work as a single task. Kind 0 reads a file through a ConfigStorageClient and parses it as
 * JSON into a ConfigContainer. The other kinds forward the target to one library method each and
 * return its result. The target is an untyped Object that is cast per kind, so a kind paired with
 * the wrong target type fails with ClassCastException.
 */
package unnamed;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallableDispatcher implements Callable {
    public final int kind;
    public final Object target;

    public CallableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                ConfigStorageClient configStorageClient = (ConfigStorageClient) target;
                // Stays null when the file is missing or its text is not valid JSON, because those
                // two exceptions are swallowed; the callable then returns null.
                ConfigContainer configContainer = null;
                // Locking on the client keeps this read from overlapping any other code that
                // synchronizes on the same client object.
                synchronized (configStorageClient) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = configStorageClient.a.openFileInput(configStorageClient.b);
                        // available() sizes the buffer and a single read call fills it. The bytes
                        // are then decoded as UTF-8 before JSON parsing.
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        configContainer = ConfigContainer.a(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException ignored) {
                    } catch (Throwable t) {
                        // On any other failure the stream is closed before the rethrow, so the
                        // file handle is released on both the normal and the failing path.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw t;
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                }
                return configContainer;
            case 1:
                return ((RemoteConfigComponent) target).c();
            case 2:
                return UnclosedAdDetector.b((UnclosedAdDetector) target);
            default:
                return VungleInternal.b((Lazy) target);
        }
    }
}
