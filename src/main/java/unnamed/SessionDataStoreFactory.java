/*
 * When invoked, supplies the File behind one of two Firebase Sessions DataStores, chosen by kind,
 * and passes it to the companion's b method before returning it. Both branches resolve the path
 * through DataStoreFile.dataStoreFile, which places it in the app's datastore directory under the
 * given relative name.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import com.google.firebase.sessions.FirebaseSessionsComponent;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class SessionDataStoreFactory implements Function0 {
    public final int kind;
    public final Context context;

    public SessionDataStoreFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                FirebaseSessionsComponent.MainModule.Companion companion = FirebaseSessionsComponent.MainModule.Companion.a;
                // The relative name includes a subdirectory, so the file sits in a
                // firebaseSessions folder inside the datastore directory.
                File file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                FirebaseSessionsComponent.MainModule.Companion.b(file);
                return file;
            // Any kind other than 0 yields the session data file rather than the configs file.
            default:
                FirebaseSessionsComponent.MainModule.Companion companion2 = FirebaseSessionsComponent.MainModule.Companion.a;
                File file2 = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                FirebaseSessionsComponent.MainModule.Companion.b(file2);
                return file2;
        }
    }
}
