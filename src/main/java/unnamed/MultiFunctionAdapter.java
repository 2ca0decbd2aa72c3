/*
 * Stands in for many small single-method callbacks: window-insets listeners, Firebase component
 * factories, version extractors, task continuations, value transformers and a deferred handler.
 * The kind code set at construction selects the behaviour inside each interface method. A kind
 * gives a meaningful result only through the interface it belongs to, and any kind that no switch
 * lists falls to that switch's default branch. The only field is kind, so an instance holds no
 * other state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.teldevan.picturize.ai.photo.generator.activities.Feed;
import com.teldevan.picturize.ai.photo.generator.activities.GalleryActivity;
import com.teldevan.picturize.ai.photo.generator.activities.GalleryImages;
import com.teldevan.picturize.ai.photo.generator.activities.HeadshotProcessing;
import com.teldevan.picturize.ai.photo.generator.activities.HistoryActivity;
import com.teldevan.picturize.ai.photo.generator.activities.ImageFusion;
import com.teldevan.picturize.ai.photo.generator.activities.InAppGalleryActivity;
import com.teldevan.picturize.ai.photo.generator.activities.MyCreations;
import com.teldevan.picturize.ai.photo.generator.activities.NotifyDialogActivity;
import com.teldevan.picturize.ai.photo.generator.activities.PremiumScreen;
import com.vungle.ads.internal.util.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collection;

public final class MultiFunctionAdapter implements OnApplyWindowInsetsListener, FileUtility.ObjectInputStreamProvider, LibraryVersionComponent.VersionExtractor, OnFailureListener, ComponentFactory, SuccessContinuation, FirebaseAppLifecycleListener, ShapeAppearanceModel.CornerSizeUnaryOperator, Function, Transformer, /* NavigationView.OnNavigationItemSelectedListener: no onNavigationItemSelected body survived in this class, so it can't implement it, */ Deferred.DeferredHandler {
    /**
     * Listed kinds: 0, 14 to 19, 24 and 26 for insets; 7, 8 and 12 for factories; 2 to 4 for
     * version extraction; 9 and 10 for continuations; 21 and 22 for apply. Every other value
     * reaches the defaults.
     */
    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind, so every instance behaves the same when used as a corner-size operator.
     */
    @Override
    public CornerSize apply(CornerSize size) {
        // The read value is never used.
        // int i = MaskableFrameLayout.d;  (a renamed private static field of MaskableFrameLayout,
        // read only for class initialization; no build of the library exposes it)
        // Only absolute sizes are clamped; any other corner size is returned unchanged.
        if (!(size instanceof AbsoluteCornerSize)) return size;
        // Example: an absolute corner of 12 becomes a ClampedCornerSize built from 12.
        return new ClampedCornerSize(((AbsoluteCornerSize) size).getCornerSize());
    }

    /**
     * One method serves both the Guava Function and the datatransport Transformer contracts,
     * because each declares apply(Object). The kind picks quoting, a multiset copy or byte
     * encoding.
     */
    @Override
    public Object apply(Object in) {
        switch (kind) {
            case 21:
                // Wrap the value in quotes, escaping CR, backslash and quote characters
                String s = (String) in;
                if (true /* !MediaType.g.n(s) || s.isEmpty(): MediaType.g is Guava's private TOKEN_MATCHER, which no build of the library exposes, so every value is quoted */) {
                    // The capacity adds 16 to the length so the two quotes and a few escapes fit
                    // without regrowth. Example: the 3-character input a"b becomes the 6
                    // characters "a\"b".
                    StringBuilder sb = new StringBuilder(s.length() + 16);
                    sb.append('\"');
                    for (int i = 0; i < s.length(); i++) {
                        char charAt = s.charAt(i);
                        // Only CR, backslash and double quote get a backslash prefix; newline and
                        // other control characters pass through as they are.
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                    }
                    sb.append('\"');
                    s = sb.toString();
                }
                return s;
            case 22:
                // Kind 22 copies any Collection into an ImmutableMultiset, keeping duplicates as
                // counts.
                return ImmutableMultiset.copyOf((Collection) in);
            default:
                // The default treats the input as a MessagingClientEventExtension and returns its
                // serialized bytes; any other input type throws ClassCastException.
                return ((MessagingClientEventExtension) in).toByteArray();
        }
    }

    /**
     * Component factory entry point: kinds 7, 8 and 12 delegate to their registrar helpers, and
     * every other kind uses FirebaseSessionsRegistrar.a.
     */
    @Override
    public Object b(ComponentContainer componentManager) {
        switch (kind) {
            case 7:
                return FirebaseInstallationsRegistrar.a(componentManager);
            case 8:
                return FirebaseMessagingRegistrar.a(componentManager);
            case 12:
                return FirebaseSessionsRegistrar.b(componentManager);
            default:
                return FirebaseSessionsRegistrar.a(componentManager);
        }
    }

    /**
     * Does nothing with the provider once it becomes available, whatever the kind.
     */
    @Override
    public void c(Provider provider) {
    }

    /**
     * Returns the value as text for a library-version component. It returns an empty string rather
     * than null when the value cannot be read.
     */
    @Override
    public String d(Context context) {
        switch (kind) {
            case 2:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Kind 2 reports targetSdkVersion as text, so 34 becomes "34"; a null
                // ApplicationInfo gives "".
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 3:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            case 4:
                // The checks run in a fixed order, so a device reporting both television and watch
                // features yields "tv". If none of the four features is present, the result is "".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                } else {
                    return context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                }
            default:
                // The default kind looks up the installing package. A null installer gives "";
                // otherwise the name passes through FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    /**
     * Each kind delegates to one screen's static insets handler and returns that handler's insets.
     * Any kind not listed, including kinds meant for other interfaces, goes to PremiumScreen.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (kind) {
            case 0:
                return Feed.applySystemBarsPadding(view, windowInsetsCompat);
            case 14:
                return GalleryActivity.applySystemBarsPadding(view, windowInsetsCompat);
            case 15:
                return GalleryImages.applyWindowInsets(view, windowInsetsCompat);
            case 16:
                return HeadshotProcessing.applyWindowInsets(view, windowInsetsCompat);
            case 17:
                return HistoryActivity.applyWindowInsets(view, windowInsetsCompat);
            case 18:
                return ImageFusion.applyWindowInsets(view, windowInsetsCompat);
            case 19:
                return InAppGalleryActivity.applyWindowInsets(view, windowInsetsCompat);
            case 24:
                return MyCreations.applyWindowInsets(view, windowInsetsCompat);
            case 26:
                return NotifyDialogActivity.applySystemBarInsets(view, windowInsetsCompat);
            default:
                return PremiumScreen.applyWindowInsets(view, windowInsetsCompat);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Ignores both the exception and kind and only calls Logger.a.b, so the failure details
        // are not passed on.
        Logger.a.b();
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Same for every kind: stream creation is delegated to FileUtility.a.
        return FileUtility.a(inputStream);
    }

    /**
     * Kinds 9 and 10 only cast their input, which throws if the type is wrong, and then return a
     * completed task with a null result. Other kinds convert an AppCheckTokenResponse through
     * PlayIntegrityAppCheckProvider.b.
     */
    @Override
    public Task then(Object obj) {
        switch (kind) {
            case 9:
                ConfigContainer configContainer = (ConfigContainer) obj;
                return Tasks.forResult(null);
            case 10:
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
                return Tasks.forResult(null);
            default:
                return PlayIntegrityAppCheckProvider.b((AppCheckTokenResponse) obj);
        }
    }
}
