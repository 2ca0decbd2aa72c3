/*
 * Serves as one small callback object for many interfaces: tab configuration, Firebase component
 * factories, Play services task continuations and listeners, deferred-provider handling, a
 * synchronization critical section, a native-ad listener and two AppLovin callbacks. Each instance
 * stores a kind code and two untyped values that each method casts to what it needs. Only methods
 * with several behaviours switch on kind, and the same kind number means different things in
 * different methods. An instance is valid only for the callback it was built for; other methods
 * would fail on their casts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.applovin.impl.q6;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.appcheck.playintegrity.FirebaseAppCheckPlayIntegrityRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.AIAvatars;
import com.teldevan.picturize.ai.photo.generator.activities.Feed;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.fragments.AvatarFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.GenerateFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.HeadShotFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DispatchHolder implements TabLayoutMediator.TabConfigurationStrategy, ComponentFactory, SuccessContinuation, Continuation, CallbackToFutureAdapter.Resolver, OnCompleteListener, NativeAd.OnNativeAdLoadedListener, Deferred.DeferredHandler, SynchronizationGuard.CriticalSection, com.applovin.impl.p0.c, com.applovin.impl.k2.a {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchHolder(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(final com.applovin.impl.d2 item, final com.applovin.impl.j2 info) {
        // The two captured values come first, then the item and info supplied by the caller.
        q6.a((q6)this.first, (com.applovin.impl.sdk.k)this.second, item, info);
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // CoroutineAdapterKt.a(deferred, tag, completer) is a private lambda body (hooks the
        // completer to the Deferred through a non-public lambda class) that no build of the library
        // exposes.
        return null;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        // Kind 2 wraps another component's creation in a systrace section; every other kind builds
        // the Play Integrity App Check provider from two Qualified keys.
        switch (this.kind) {
            default: {
                return FirebaseAppCheckPlayIntegrityRegistrar.a((Qualified)this.first, (Qualified)this.second, componentContainer);
            }
            case 2: {
                final String sectionName = (String)this.first;
                final Component component = (Component)this.second;
                try {
                    Trace.beginSection(sectionName);
                    // The factory held in component.f creates the instance with the same
                    // container, and its result is returned unchanged.
                    return component.f.create(componentContainer);
                }
                finally {
                    // endSection in finally keeps begin and end paired even when creation throws;
                    // a missed endSection would leave later trace sections nested wrongly.
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public final void handle(final Provider provider) {
        ((Deferred.DeferredHandler)this.first).handle(provider);
        ((Deferred.DeferredHandler)this.second).handle(provider);
    }

    /**
     * Ignores its input, stores a completed task holding the container as the cache client's
     * current value, and returns a second completed task with the same container.
     */
    @Override
    public final Task then(final Object o) {
        final ConfigCacheClient cacheClient = (ConfigCacheClient)this.first;
        final ConfigContainer configContainer = (ConfigContainer)this.second;
        final HashMap clientInstances = ConfigCacheClient.d;
        // Field c is replaced while holding the cache client's monitor, so the swap is atomic for
        // any other code that locks the same client.
        synchronized (cacheClient) {
            cacheClient.c = Tasks.forResult(configContainer);
        }
        return Tasks.forResult(configContainer);
    }

    @Override
    public final Object then(final Task task) {
        // Kind 4 records the outcome of a Remote Config fetch; any other kind forwards the task to
        // FcmBroadcastProcessor.a along with the captured context and intent.
        switch (this.kind) {
            default: {
                return FcmBroadcastProcessor.a((Context)this.first, (Intent)this.second, task);
            }
            case 4: {
                final ConfigFetchHandler fetchHandler = (ConfigFetchHandler)this.first;
                final Date fetchTime = (Date)this.second;
                final int[] backoffMinutes = ConfigFetchHandler.k;
                // On success, status -1 and fetch time in epoch milliseconds are stored together.
                // On failure only the status changes: 2 for a throttled fetch, 1 for any other
                // exception.
                if (task.isSuccessful()) {
                    final ConfigMetadataClient metadataClient = fetchHandler.h;
                    synchronized (metadataClient.b) {
                        // apply() queues the write asynchronously, so a read straight after may
                        // still come from the in-memory copy before it reaches disk.
                        metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                }
                else {
                    final Exception exception = task.getException();
                    // A failed task with no exception, such as a cancelled one, leaves the stored
                    // status untouched.
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            final ConfigMetadataClient metadataClient = fetchHandler.h;
                            synchronized (metadataClient.b) {
                                metadataClient.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        }
                        else {
                            final ConfigMetadataClient metadataClient = fetchHandler.h;
                            synchronized (metadataClient.b) {
                                metadataClient.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The same task is returned so later continuations still see its result or
                // failure.
                return task;
            }
        }
    }

    @Override
    public final Object execute() {
        // Runs as a SynchronizationGuard critical section. Kind 14 passes the captured Iterable to
        // uploader.c.A; every other kind reports dropped events.
        switch (this.kind) {
            default: {
                final Uploader uploader = (Uploader)this.first;
                // Each entry maps a String key to an Integer count and is reported with reason
                // INVALID_PAYLOD. For example, an entry "x" to 3 records three drops for "x". A
                // null count would throw NullPointerException on unboxing.
                for (final Map.Entry entry : (Set<Map.Entry>)((HashMap)this.second).entrySet()) {
                    uploader.i.recordLogEventDropped(((Integer)entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String)entry.getKey());
                }
                return null;
            }
            case 14: {
                final Uploader uploader = (Uploader)this.first;
                uploader.c.A((Iterable)this.second);
                return null;
            }
        }
    }

    @Override
    public final void onComplete(final Task task) {
        // Forwards the service, the intent and the completed task to EnhancedIntentService.b.
        EnhancedIntentService.b((EnhancedIntentService)this.first, (Intent)this.second, task);
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        final NativeAdManager manager = (NativeAdManager)this.first;
        final String adKey = (String)this.second;
        // Storing under the key replaces any ad loaded earlier for the same key.
        manager.nativeAds.put(adKey, nativeAd);
        // The key's loading state becomes false once its ad is stored.
        manager.loadingStates.put(adKey, Boolean.FALSE);
    }

    @Override
    public final void a(final com.applovin.impl.p0.b item) {
        // The second slot is itself a p0.c callback and is passed on with the owner and the item.
        com.applovin.impl.p0.d((com.applovin.impl.p0)this.first, (com.applovin.impl.p0.c)this.second, item);
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
        // Kinds 0 and 8 delegate to a method on the activity. Kinds 1 and 10, and any other kind,
        // inflate custom_tab and set its text to the title at the tab's position.
        switch (this.kind) {
            case 0:
                ((AIAvatars) this.first).initTab((ArrayList) this.second, tab, position);
                return;
            case 1: {
                final Fragment fragment = (AvatarFragment)this.first;
                final ArrayList titles = (ArrayList)this.second;
                // Inflating with a null root attaches the view to no parent, so the tab can adopt
                // it as its custom view.
                final View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.custom_tab, null);
                ((TextView)view.findViewById(R.id.tab_text)).setText((CharSequence)titles.get(position));
                tab.setCustomView(view);
                return;
            }
            case 8:
                Feed.configureTab((Feed)this.first, (ArrayList)this.second, tab, position);
                return;
            case 10: {
                final Fragment fragment = (GenerateFragment)this.first;
                final ArrayList titles = (ArrayList)this.second;
                final View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.custom_tab, null);
                ((TextView)view.findViewById(R.id.tab_text)).setText((CharSequence)titles.get(position));
                tab.setCustomView(view);
                return;
            }
            default: {
                // The default branch casts to HeadShotFragment, so any kind not listed above must
                // carry that fragment type or the cast throws ClassCastException.
                final Fragment fragment = (HeadShotFragment)this.first;
                final ArrayList titles = (ArrayList)this.second;
                final View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.custom_tab, null);
                ((TextView)view.findViewById(R.id.tab_text)).setText((CharSequence)titles.get(position));
                tab.setCustomView(view);
                return;
            }
        }
    }
}
