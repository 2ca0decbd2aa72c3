/*
 * Firebase provider that returns one of two storage objects from each get call. Kind 1 delegates
 * to StorageHelper.a with the context and a string. Kind 0 builds a new
 * DataCollectionConfigStorage from the context, the app's f() value and the Publisher looked up
 * through the app's d component.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class StorageProvider
implements Provider {
    public final int kind;
    public final Context context;
    public final Object argument;

    /**
     * Each constructor sets its own kind, so the type of the argument always matches the branch
     * that casts it.
     */
    public StorageProvider(Context context, String string) {
        this.kind = 1;
        this.context = context;
        this.argument = string;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return StorageHelper.a(this.context, (String)this.argument);
            }
            case 0: 
        }
        FirebaseApp firebaseApp = (FirebaseApp)this.argument;
        Object ignored = FirebaseApp.k;
        return new DataCollectionConfigStorage(this.context, firebaseApp.f(), (Publisher)firebaseApp.d.a(Publisher.class));
    }

    public StorageProvider(FirebaseApp firebaseApp, Context context) {
        this.kind = 0;
        this.argument = firebaseApp;
        this.context = context;
    }
}
