/*
 * A single Runnable class stands in for many small tasks. The kind fixed at construction picks a
 * branch in run, and target and argument hold the two values that branch needs, cast to the types
 * it expects. Most branches pass both values to a static helper of an ad, Firebase, AndroidX or
 * image-loading library. A few do the work inline, such as dispatching an event to its handler or
 * filling a home-screen grid. The caller must pair each kind with values of the matching runtime
 * types, or run throws ClassCastException when it executes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.ImageDownload;
import com.teldevan.picturize.ai.photo.generator.activities.InAppGalleryActivity;
import com.teldevan.picturize.ai.photo.generator.adapters.ImageAdapter;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.fragments.HomeFragment;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.D9;
import com.inmobi.media.E1;
import com.inmobi.media.E6;
import com.inmobi.media.H7;
import com.inmobi.media.Hd;
import com.inmobi.media.Ia;
import com.inmobi.media.J0;
import com.inmobi.media.Q8;
import com.inmobi.media.S0;
import com.inmobi.media.T8;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackRunnable implements Runnable {
    /**
     * Kinds 0 to 28 name distinct branches in run; any other value, negative ones included, takes
     * the default branch.
     */
    public final int kind;
    /**
     * First value for the chosen branch, usually the object the call acts on. Its runtime type
     * must match the cast in that branch.
     */
    public final Object target;
    /**
     * Second value for the branch, such as a listener, callback, bitmap or list. A null passes any
     * of these casts, so a null-related failure shows up later, inside the call it is handed to.
     */
    public final Object argument;

    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each call dispatches again and nothing is cached, so running the same instance twice repeats
     * the work. For example, new CallbackRunnable(25, imageView, bitmap).run() calls
     * ImageViewUtils.b(imageView, bitmap).
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidPlatform.b((AndroidPlatform) this.target, (Consumer) this.argument);
                return;
            case 1:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) this.target, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            case 2:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 3:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 4:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target, (com.applovin.impl.h2) this.argument);
                return;
            case 5:
                Supplier supplier = (Supplier) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The thread name is read before the task runs. The finally block below runs
                // whether runnable.run() returns or throws.
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                boolean nameChanged = false; // Callables.a(thread, name) is Guava's private trySetName(String, Thread), which no build of the library exposes
                try {
                    // The task runs synchronously on whatever thread called run. An exception from
                    // it propagates to that caller once the finally block has run.
                    runnable.run();
                    return;
                } finally {
                    if (nameChanged) {
                        // Callables.a(currentThread, name) is Guava's private trySetName(String, Thread), which no build of the library exposes
                    }
                }
            case 6:
                D9.a((Q8) this.target, (T8) this.argument);
                return;
            case 7:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) this.target, (Throwable) this.argument);
                return;
            case 8:
                DefaultFirebaseAppCheck.a((DefaultFirebaseAppCheck) this.target, (AppCheckToken) this.argument);
                return;
            case 9:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) this.target, (TaskCompletionSource) this.argument);
                return;
            case 10:
                // DispatchQueue.a(queue, runnable) is a private lambda body (calls the private enqueue(Runnable)) that no build of the library exposes
                return;
            case 11:
                E1.a((E1) this.target, (RelativeLayout) this.argument);
                return;
            case 12:
                E6.a((E6) this.target, (com.inmobi.media.f2) this.argument);
                return;
            case 13:
                // The entry's key is the handler. The entry's value is not read; only the event
                // passed as argument reaches the handler.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).a(event);
                return;
            case 14:
                ((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target).getCallback().accept((ArrayList) this.argument);
                return;
            case 15:
                FilePreferences.a((FilePreferences) this.target, (HashMap) this.argument);
                return;
            case 16:
                ((FragmentStrictMode.Policy) this.target).getListener$fragment_release().onViolation((Violation) this.argument);
                return;
            case 17:
                // FragmentStrictMode.b(name, violation) is a private lambda body (logs the
                // PENALTY_DEATH violation, then throws it) that no build of the library exposes.
                return;
            case 18:
                H7.a((com.inmobi.media.d2) this.target, (H7) this.argument);
                return;
            case 19:
                Hd.a((Intent) this.target, (Context) this.argument);
                return;
            case 20:
                HomeFragment homeFragment = (HomeFragment) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                // A new adapter is built from the list on every run, so running this again
                // replaces the grid's contents rather than appending to them. getContext() is read
                // at each use and is null once the fragment is detached.
                ImageAdapter imageAdapter = new ImageAdapter(arrayList, homeFragment.getContext(), homeFragment, "FeedHome");
                // A span count of 2 lays the images out in two columns. A new layout manager is
                // also created on every run.
                homeFragment.recyclerView.setLayoutManager(new GridLayoutManager(homeFragment.getContext(), 2));
                homeFragment.recyclerView.setAdapter(imageAdapter);
                // One analytics event is logged per run, after the grid has its layout manager and
                // adapter.
                FirebaseLogEvents.logEvent(homeFragment.getContext(), "recyclerview_suggestedpromptsfragment_all_images");
                return;
            case 21:
                Ia.a((Ia) this.target, (String) this.argument);
                return;
            case 22:
                ImageDownload.a((ImageDownload) this.target, (TaskCompletionSource) this.argument);
                return;
            case 23:
                ImageLoader.b((String) this.target, (Function2) this.argument);
                return;
            case 24:
                ImageLoader.a((String) this.target, (Function1) this.argument);
                return;
            case 25:
                ImageViewUtils.b((ImageView) this.target, (Bitmap) this.argument);
                return;
            case 26:
                ((InAppGalleryActivity) this.target).onImagesLoaded((ArrayList) this.argument);
                return;
            case 27:
                InMobiBanner.a((InMobiBanner) this.target, (Function0) this.argument);
                return;
            case 28:
                InMobiSdk.c((SdkInitializationListener) this.target, (String) this.argument);
                return;
            // Any kind not listed above lands here, including negative ones. A wrong kind
            // therefore does not fail fast; it casts target and argument to these types instead.
            default:
                J0.a((com.inmobi.media.p8) this.target, (S0) this.argument);
                return;
        }
    }
}
