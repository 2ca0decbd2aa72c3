/*
 * Runs one of several short background jobs as a Callable, chosen by kind, with two untyped
 * arguments cast per branch. Two branches persist Remote Config state: fetch settings into shared
 * preferences and the active config JSON into a private file. The others hand off to FCM broadcast
 * processing, Vungle's executor helper or an OkHttp request call, and return whatever those
 * produce.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DispatchCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws Exception {
        // Any kind other than 0 to 3, negatives included, takes the default OkHttp branch.
        switch (this.kind) {
            case 2: {
                final FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig)this.first;
                final FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings)this.second;
                final ConfigMetadataClient metadataClient = remoteConfig.i;
                synchronized (metadataClient.b) {
                    // The fetch timeout is always written as 60 seconds; only the minimum fetch
                    // interval comes from the settings. commit() writes synchronously, so both
                    // values are stored before null is returned.
                    metadataClient.a.edit().putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", firebaseRemoteConfigSettings.a).commit();
                }
                return null;
            }
            case 3: {
                // The captured Callable and Function0 are passed through, and that helper's result
                // is returned.
                return VungleThreadPoolExecutor.Companion.a((Callable)this.first, (Function0)this.second);
            }
            default: {
                return com.inmobi.media.c3.a((OkHttpClient)this.first, (Request)this.second);
            }
            case 1: {
                return FcmBroadcastProcessor.b((Context)this.first, (Intent)this.second);
            }
            case 0: {
                final ConfigCacheClient cacheClient = (ConfigCacheClient)this.first;
                final ConfigContainer configContainer = (ConfigContainer)this.second;
                final ConfigStorageClient storageClient = cacheClient.b;
                // Holding the storage client's monitor stops two writers in this process from
                // interleaving output to the same file.
                synchronized (storageClient) {
                    // Mode 0 is Context.MODE_PRIVATE, which truncates and replaces the file rather
                    // than appending to it.
                    final FileOutputStream openFileOutput = storageClient.a.openFileOutput(storageClient.b, 0);
                    try {
                        // The container's JSON is turned into text and written as UTF-8 bytes in a
                        // single write.
                        openFileOutput.write(configContainer.a.toString().getBytes("UTF-8"));
                    }
                    finally {
                        // Closing in finally releases the file even when write throws; the
                        // IOException then propagates out of call.
                        openFileOutput.close();
                    }
                }
                return null;
            }
        }
    }
}
