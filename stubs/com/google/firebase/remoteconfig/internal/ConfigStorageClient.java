// Stand-in for Firebase Remote Config internals (not served here): the obfuscated members the code calls.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** A config container kept as JSON in a private file. */
public class ConfigStorageClient {
    public final Context a;
    public final String b;

    public ConfigStorageClient(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }

    public synchronized void write(ConfigContainer container) throws IOException {
        try (FileOutputStream out = a.openFileOutput(b, Context.MODE_PRIVATE)) {
            out.write(container.a.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
