package com.teldevan.picturize.ai.photo.generator.methods;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Process-wide state shared by the screens: premium status, push and App Check tokens, the picked
 * image and style, and the flags of a running generation. Splash creates the instance.
 */
public class CommonMethods {

    /**
     * PromptApiHandler treats a null instance as no running job, so its follow-up checks stop
     * until Splash sets one.
     */
    public static CommonMethods instance;

    /**
     * The last prompt is kept in one preference. A prompt generation stores its text; the other
     * jobs (headshot, avatar, enhance) store "" so the result screen knows no prompt belongs to it.
     */
    private static final String PREF_NAME = "recentPrompt";
    private static final String KEY_LAST_PROMPT = "lastPrompt";

    // premium
    public boolean isPremium;
    /**
     * Non-null while a subscription purchase is active.
     */
    public Object subscription;

    // tokens sent as request headers
    public String fcmToken;
    public String appCheckToken;

    // picked and cropped image
    public Uri selectedImageUri;
    public String selectedImagePath;
    public String userSelectedImage;

    // art style; position -1 means no style chosen
    public String selectedStyleName;
    public int selectedStylePosition;

    // generation state
    public boolean isProcessing;
    public boolean isRunning;
    public boolean processingActive;
    public boolean waitingForResult;
    public boolean resultReceived;
    public boolean processingScreenActive;
    public boolean processingCancelled;
    public boolean apiCalled;
    public boolean openResultDirectly;
    public Bitmap resultBitmap;

    public boolean enabled;

    public CommonMethods() {
        // PromptApiHandler sends a style only for positions above 0, so both this -1 and position
        // 0 send none.
        selectedStylePosition = -1;
    }

    /**
     * Returns "" when nothing has been stored yet.
     */
    public static String getLastPrompt(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPref.getString(KEY_LAST_PROMPT, "");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so getLastPrompt
     * sees the new value immediately.
     */
    public static void saveStatus(Context context, String status) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_LAST_PROMPT, status);
        editor.apply();
    }

    public void saveRecentPrompt(Context context, String prompt) {
        // A null prompt is stored as "", the same value the non-prompt jobs store.
        saveStatus(context, prompt == null ? "" : prompt);
    }
}
