package com.teldevan.picturize.ai.photo.generator.activities;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.teldevan.picturize.ai.photo.generator.IAP.BillingSubscription;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.notificationService.AboutAppReminderBroadcast;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.ConsentListener;
import unnamed.DispatchRunnable3;
import unnamed.MediaStartListener;
import unnamed.MultiTypeCallback;

/**
 * Launcher screen. It builds the process-wide state (CommonMethods, RemoteValues, tokens, premium
 * status), asks for ad consent, preloads the ads later screens show, schedules the daily
 * reminder and then opens LanguageSelection on the first run or DashBoard otherwise.
 * Leaving does not wait for the splash video: it happens once the config and the consent step
 * are done (and the purchase query has answered or BILLING_WAIT_MS has passed).
 */
public class Splash extends AppCompatActivity {

    /**
     * Kept after this screen finishes: other screens use it as a holder for the preloaded
     * rewarded ad and for the ids of results already delivered.
     */
    public static Splash splashInstance;

    /**
     * Preloaded rewarded ad; a screen that shows it sets it back to null and calls
     * loadAndStoreTheRewardAd for the next one.
     */
    public RewardedAd rewardedAdloaded;

    /**
     * Image names whose result has already been opened, so a repeated push is not announced
     * twice. Written from the messaging service, hence synchronized.
     */
    public Set<String> successIds = Collections.synchronizedSet(new HashSet<>());

    /** The longest time routing waits for the purchase query once config and consent are in. */
    private static final long BILLING_WAIT_MS = 3000;
    /** The longest time routing waits for the consent step once the config is in. */
    private static final long CONSENT_WAIT_MS = 10000;
    /** Hour of the day at which the daily reminder fires. */
    private static final int REMINDER_HOUR = 19;
    /**
     * The request code and the explicit intent together identify this alarm's PendingIntent.
     * Changing this value would add a second daily alarm, and the one already set under the old
     * code would keep firing.
     */
    private static final int REMINDER_REQUEST_CODE = 100;

    VideoView vidView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConsentInformation consentInformation;
    /**
     * Routing gate, read and written on the main thread only. routeIfReady needs configReady, then
     * consentDone or consentWaitOver, then billingDone or billingWaitOver.
     */
    private boolean configReady;
    private boolean consentDone;
    private boolean billingDone;
    private boolean billingWaitOver;
    private boolean consentWaitOver;
    private boolean adsInitialized;
    /**
     * Set once routeIfReady has navigated. The timer and callback calls that come later return at
     * once, so only one screen is ever opened.
     */
    private boolean routed;

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped before super so this screen's resources resolve in the stored app
        // language.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        SystemUIUtils.setupSystemUI(Splash.this);

        // A relaunch keeps the ids already delivered in this process.
        if (splashInstance != null && splashInstance.successIds != null) {
            successIds = splashInstance.successIds;
        }
        // Assigned only after the copy above, which reads the previous instance.
        splashInstance = this;

        // A relaunch while the process lives (reminder tap, restartApp) keeps the running state.
        if (CommonMethods.instance == null) {
            CommonMethods.instance = new CommonMethods();
        }

        // Runs before the Firebase getInstance calls below, which need a default app.
        FirebaseApp.initializeApp(this);
        FirebaseLogEvents.logEvent(this, "screen_view_splash");

        vidView = findViewById(R.id.vidView);
        Uri splashUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash);
        // The video URI is set from a separate thread, as on the processing screen.
        new Thread(new DispatchRunnable3(14, this, splashUri)).start();

        createNotificationChannel();
        scheduleDailyReminder();

        // The four requests run side by side and each completion calls routeIfReady. The screen
        // leaves when the last required answer arrives or its wait runs out.
        fetchRemoteConfig();
        fetchTokens();
        queryPurchases();
        requestConsent();
    }

    /**
     * Called from the worker thread; the VideoView is touched on the main thread only.
     */
    public static void handleUri(final Splash activity, final Uri splashUri) {
        activity.runOnUiThread(() -> {
            // Routing does not wait for the video, so the screen may already be finishing when
            // this post runs.
            if (activity.isFinishing() || activity.isDestroyed() || activity.vidView == null) {
                return;
            }
            // A failing video only leaves the view blank; routing does not depend on it.
            try {
                activity.vidView.setOnPreparedListener(new MediaStartListener(activity, 1));
                activity.vidView.setVideoURI(splashUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The clip plays once; leaving the screen does not wait for its end.
     */
    public static void onSplashVideoPrepared(Splash activity, MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(false);
        // The screen may have routed before the player was ready.
        if (!activity.isFinishing() && activity.vidView != null) {
            activity.vidView.start();
        }
    }

    /**
     * RemoteValues is built on any outcome: after a failed fetch the activated or in-app default
     * values are used, so later screens always find RemoteValues.instance.
     */
    private void fetchRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The defaults give RemoteValues.load a value for every key on a first launch without
        // network.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // Posted to mainHandler so the routing flags are only touched on the main thread.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> mainHandler.post(() -> {
            if (!task.isSuccessful()) {
                FirebaseLogEvents.logEvent(Splash.this, "remote_config_fetch_failed");
            }
            try {
                RemoteValues.load(remoteConfig);
            } catch (Exception e) {
                e.printStackTrace();
            }
            configReady = true;
            // Consent normally answers within a moment; if it does not, the screen still leaves.
            mainHandler.postDelayed(() -> {
                consentWaitOver = true;
                routeIfReady();
            }, CONSENT_WAIT_MS);
            mainHandler.postDelayed(() -> {
                billingWaitOver = true;
                routeIfReady();
            }, BILLING_WAIT_MS);
            // Consent and billing may already be done, in which case this call routes at once.
            routeIfReady();
        }));
    }

    /**
     * The server calls need both tokens as headers; both tasks report to onTaskCompleted.
     */
    private void fetchTokens() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiTypeCallback(10));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each token request has its own try, so a failing messaging token does not skip App
        // Check.
        try {
            FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
            // The Play Integrity provider must be installed before the first token request. false
            // returns a cached token while it is still valid.
            firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
            firebaseAppCheck.getAppCheckToken(false).addOnCompleteListener(new MultiTypeCallback(10));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Completion of the messaging token task (a String) or the App Check token task (an
     * AppCheckToken); a failed task leaves the token unset.
     */
    public static void onTaskCompleted(Task task) {
        if (task == null || !task.isSuccessful()) {
            return;
        }
        Object result = task.getResult();
        CommonMethods commonMethods = CommonMethods.instance;
        if (result == null || commonMethods == null) {
            return;
        }
        // Both tasks share this method; the result type tells which token arrived.
        if (result instanceof AppCheckToken) {
            commonMethods.appCheckToken = ((AppCheckToken) result).getToken();
        } else if (result instanceof String) {
            commonMethods.fcmToken = (String) result;
        }
    }

    /**
     * Premium is on only when Play reports an active purchase; every other answer leaves the
     * user unpaid.
     */
    private void queryPurchases() {
        try {
            BillingSubscription billingSubscription = new BillingSubscription(this, this);
            billingSubscription.queryPurchases("Splash", new BillingSubscription.RestorePurchased() {
                @Override
                public void available() {
                    // Posted so onPurchaseStatus runs on the main thread with the other routing
                    // steps.
                    mainHandler.post(() -> onPurchaseStatus(true));
                }

                @Override
                public void notAvailable() {
                    mainHandler.post(() -> onPurchaseStatus(false));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A failing billing setup counts as an answer, so routing does not sit out
            // BILLING_WAIT_MS.
            onPurchaseStatus(false);
        }
    }

    private void onPurchaseStatus(boolean purchased) {
        CommonMethods commonMethods = CommonMethods.instance;
        if (commonMethods != null) {
            // A relaunch reuses CommonMethods.instance, so this overwrites any status left from an
            // earlier launch.
            commonMethods.isPremium = purchased;
            if (!purchased) {
                commonMethods.subscription = null;
            }
        }
        FirebaseLogEvents.logEvent(this, purchased ? "splash_purchase_found" : "splash_no_purchase");
        billingDone = true;
        routeIfReady();
    }

    private void requestConsent() {
        try {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            ConsentListener consentListener = new ConsentListener(this);
            consentInformation.requestConsentInfoUpdate(this, params, consentListener, consentListener);
        } catch (Exception e) {
            e.printStackTrace();
            // Marks consent as done so routing does not wait the full CONSENT_WAIT_MS.
            onConsentFinished();
        }
        // Consent given in an earlier session allows ads at once.
        if (consentInformation != null && consentInformation.canRequestAds()) {
            initializeAds();
        }
    }

    /**
     * The form appears only when the user's region requires it and no choice is stored yet.
     */
    public static void onConsentInfoUpdated(final Splash activity) {
        // The form cannot be shown on a finishing activity. Consent is still marked done so the
        // flow can end.
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.onConsentFinished();
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
            // The error is null after a shown form or when no form was required. An error still
            // ends the consent step, and ads then follow canRequestAds.
            if (formError != null) {
                FirebaseLogEvents.logEvent(activity, "consent_form_error");
            }
            activity.onConsentFinished();
        });
    }

    public static void onConsentInfoUpdateFailed(Splash activity, FormError formError) {
        FirebaseLogEvents.logEvent(activity, "consent_update_failed");
        activity.onConsentFinished();
    }

    private void onConsentFinished() {
        // Reachable from the update failure, the form callback and the exception path. Ads and
        // routing are started at most once per screen.
        if (consentDone) {
            return;
        }
        consentDone = true;
        if (canRequestAds()) {
            initializeAds();
        }
        routeIfReady();
    }

    private boolean canRequestAds() {
        return consentInformation == null || consentInformation.canRequestAds();
    }

    private void initializeAds() {
        // Called from requestConsent, onConsentFinished and preloadAds. The flag belongs to the
        // instance, so a new Splash initializes again.
        if (adsInitialized) {
            return;
        }
        adsInitialized = true;
        MobileAds.initialize(getApplicationContext(), initializationStatus -> { });
    }

    /**
     * Loads a rewarded ad into rewardedAdloaded. Uses the application context, because it is
     * also called after this screen has finished.
     */
    public void loadAndStoreTheRewardAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(getApplicationContext(), getString(R.string.admob_reward), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                rewardedAdloaded = rewardedAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rewardedAdloaded = null;
            }
        });
    }

    /**
     * Ads the next screens show without loading them themselves: the launch ("home") and
     * "result" interstitials, the rewarded ad and, on the first run, the language native.
     * Nothing is loaded for premium users or without consent.
     */
    private void preloadAds(boolean firstRun) {
        CommonMethods commonMethods = CommonMethods.instance;
        RemoteValues remoteValues = RemoteValues.instance;
        if (remoteValues == null || (commonMethods != null && commonMethods.isPremium) || !canRequestAds()) {
            return;
        }
        // Starts the SDK before the first load, also when the consent path did not start it.
        initializeAds();
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
        if (interstitialAdManager != null) {
            interstitialAdManager.loadAd(this, getString(R.string.home_interstitial), "home", remoteValues.showLaunchInterstitial);
            interstitialAdManager.loadAd(this, getString(R.string.result_interstitial), "result", remoteValues.interstitialEnabled);
        }
        if (firstRun && remoteValues.showNativeAds && NativeAdManager.getInstance() != null) {
            NativeAdManager.getInstance().loadNativeAd(this, "language", getString(R.string.language_native));
        }
        // An ad still stored from an earlier launch in this process is kept, not replaced.
        if (rewardedAdloaded == null) {
            loadAndStoreTheRewardAd();
        }
    }

    private void routeIfReady() {
        if (routed || !configReady || RemoteValues.instance == null) {
            return;
        }
        if (!consentDone && !consentWaitOver) {
            return;
        }
        if (!billingDone && !billingWaitOver) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Set before navigating so the timer posts still pending return on the check above.
        routed = true;

        // The language screen is shown until the user confirms a language once.
        SharedPreferences languagePrefs = getSharedPreferences("language", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install sees LanguageSelection until the flag is stored as
        // false.
        boolean firstRun = languagePrefs.getBoolean("langFirstTime", true);

        // Runs before startActivity so the first-run native ad is already loading when
        // LanguageSelection opens.
        preloadAds(firstRun);

        Intent intent = new Intent(Splash.this, firstRun ? LanguageSelection.class : DashBoard.class);
        intent.putExtra("from", "Splash");
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finished so Back from the next screen does not return here.
        finish();
    }

    /**
     * The reminder builder posts to this channel id; on Android 8 and later nothing shows
     * without it.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // Creating a channel whose id already exists does not change its importance. A new
                // value here only reaches fresh installs or a new id.
                NotificationChannel channel = new NotificationChannel("My Notification", "My Notification", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * One inexact daily alarm at REMINDER_HOUR; scheduling again with the same PendingIntent
     * replaces the earlier alarm. Whether a given reminder shows is decided by the receiver
     * (Nature_Notifications_Cal_check/STARTSERVICE).
     */
    private void scheduleDailyReminder() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent reminderIntent = new Intent(getApplicationContext(), AboutAppReminderBroadcast.class);
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. FLAG_UPDATE_CURRENT
        // reuses the matching intent, so the alarm is replaced rather than added.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), REMINDER_REQUEST_CODE, reminderIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time already reached moves to tomorrow, since an alarm in the past fires at once.
        // Launched at 20:15, the first reminder comes at 19:00 the next day; launched at 08:00, at
        // 19:00 the same day.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Inexact, so the system may shift delivery to batch it with other alarms. RTC_WAKEUP
        // wakes the device at that wall-clock time.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
