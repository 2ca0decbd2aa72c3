package com.teldevan.picturize.ai.photo.generator.methods;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only snapshot of the activated Firebase Remote Config. Every field is filled from the
 * Remote Config key of the same name; the in-app defaults live in res/xml/remote_config_defaults.xml.
 * Splash builds it once through load(), and screens that find instance null restart the app.
 */
public class RemoteValues {

    public static RemoteValues instance;

    // Gates of the JSON driven screens: a non-empty value opens them.
    public String mainConfig;
    public String feedFlag;

    // Category JSON: {"<category>": {"urls": [{"url": "...", ...}]}}
    public String avatarsJson;
    public String headshotsJson;
    public String feedJson;
    public String promptData;

    // Server endpoints; an empty value turns the feature off.
    public String generateUrl;
    public String promptResultUrl;
    public String promptNegativeUrl;
    public String faceSwapUrl;
    public String avatarUrl;
    public String enhancerUrl;
    public String enhancerResultUrl;
    public String promptImageBaseUrl;
    public String faceSwapImageBaseUrl;
    public String avatarImageBaseUrl;
    public String enhanceImageBaseUrl;
    public String communityGuidelinesUrl;
    public String privacyPolicyUrl;
    public String termsUrl;

    /**
     * Words that stop a prompt; the config holds them comma-separated.
     */
    public String[] blockedWords;

    /**
     * Seconds before the follow-up check of a request; -1 turns the check off.
     */
    public int enhancerDelaySeconds;
    public int promptDelaySeconds;

    // Ads
    public boolean interstitialEnabled;
    public boolean showInterstitial;
    public boolean resultInterstitialEnabled;
    public boolean showLaunchInterstitial;
    public boolean showNativeAds;
    public boolean nativeAdEnabled;
    public boolean nativeEnabled;
    public boolean showProcessingNative;
    public boolean showExitNative;
    public boolean nativeMainHomeExit;

    // Premium
    public boolean showProButton;
    public boolean canCheckPremium;
    public boolean proOptionVisible;
    public boolean premiumFlow;
    /**
     * Results a free user gets before the premium screen; -1 or 0 turns the paywall off.
     */
    public int premiumThreshold;
    public boolean premiumFramesEnabled;
    public boolean showMonthlyPlan;

    // Screens and updates
    public boolean showHeadShot;
    public int latestVersionCode;
    public int updateVersion;

    private boolean installedApp;

    /**
     * Builds the values from the activated config and makes them the process-wide instance.
     */
    public static RemoteValues load(FirebaseRemoteConfig config) {
        // Each load builds a new object, so code holding the previous instance keeps the old
        // values.
        RemoteValues values = new RemoteValues();

        // For a key with neither a fetched value nor a default, Remote Config returns "", false or
        // 0.
        values.mainConfig = config.getString("mainConfig");
        values.feedFlag = config.getString("feedFlag");

        values.avatarsJson = config.getString("avatarsJson");
        values.headshotsJson = config.getString("headshotsJson");
        values.feedJson = config.getString("feedJson");
        values.promptData = config.getString("promptData");

        values.generateUrl = config.getString("generateUrl");
        values.promptResultUrl = config.getString("promptResultUrl");
        values.promptNegativeUrl = config.getString("promptNegativeUrl");
        values.faceSwapUrl = config.getString("faceSwapUrl");
        values.avatarUrl = config.getString("avatarUrl");
        values.enhancerUrl = config.getString("enhancerUrl");
        values.enhancerResultUrl = config.getString("enhancerResultUrl");
        values.promptImageBaseUrl = config.getString("promptImageBaseUrl");
        values.faceSwapImageBaseUrl = config.getString("faceSwapImageBaseUrl");
        values.avatarImageBaseUrl = config.getString("avatarImageBaseUrl");
        values.enhanceImageBaseUrl = config.getString("enhanceImageBaseUrl");
        values.communityGuidelinesUrl = config.getString("communityGuidelinesUrl");
        values.privacyPolicyUrl = config.getString("privacyPolicyUrl");
        values.termsUrl = config.getString("termsUrl");

        // blockedWords is never null; an empty or missing value gives an empty array.
        values.blockedWords = splitWords(config.getString("blockedWords"));

        // The casts keep values like -1 and 30 unchanged, but values outside the int range would
        // wrap. A missing delay key gives 0, which means an immediate follow-up rather than off.
        values.enhancerDelaySeconds = (int) config.getLong("enhancerDelaySeconds");
        values.promptDelaySeconds = (int) config.getLong("promptDelaySeconds");

        values.interstitialEnabled = config.getBoolean("interstitialEnabled");
        values.showInterstitial = config.getBoolean("showInterstitial");
        values.resultInterstitialEnabled = config.getBoolean("resultInterstitialEnabled");
        values.showLaunchInterstitial = config.getBoolean("showLaunchInterstitial");
        values.showNativeAds = config.getBoolean("showNativeAds");
        values.nativeAdEnabled = config.getBoolean("nativeAdEnabled");
        values.nativeEnabled = config.getBoolean("nativeEnabled");
        values.showProcessingNative = config.getBoolean("showProcessingNative");
        values.showExitNative = config.getBoolean("showExitNative");
        values.nativeMainHomeExit = config.getBoolean("nativeMainHomeExit");

        values.showProButton = config.getBoolean("showProButton");
        values.canCheckPremium = config.getBoolean("canCheckPremium");
        values.proOptionVisible = config.getBoolean("proOptionVisible");
        values.premiumFlow = config.getBoolean("premiumFlow");
        values.premiumThreshold = (int) config.getLong("premiumThreshold");
        values.premiumFramesEnabled = config.getBoolean("premiumFramesEnabled");
        values.showMonthlyPlan = config.getBoolean("showMonthlyPlan");

        values.showHeadShot = config.getBoolean("showHeadShot");
        values.latestVersionCode = (int) config.getLong("latestVersionCode");
        values.updateVersion = (int) config.getLong("updateVersion");

        values.installedApp = config.getBoolean("installedApp");

        // instance is assigned last, so it is only replaced once every field is filled.
        instance = values;
        return values;
    }

    public boolean getInstalledApp() {
        return installedApp;
    }

    /**
     * "a, b,,c" gives {"a", "b", "c"}. Empty entries are dropped, because callers match each word
     * as a pattern and an empty one would match every prompt.
     */
    private static String[] splitWords(String value) {
        List<String> words = new ArrayList<>();
        if (value != null) {
            // split(",") on "" yields a single empty entry, and the check below drops it.
            for (String word : value.split(",")) {
                String trimmed = word.trim();
                if (!trimmed.isEmpty()) {
                    words.add(trimmed);
                }
            }
        }
        // The result is never null; it has zero length when no word remains.
        return words.toArray(new String[0]);
    }
}
