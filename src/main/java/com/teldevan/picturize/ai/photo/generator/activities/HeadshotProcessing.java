/*
 * Runs the wait screen for a headshot or avatar job: onCreate registers itself in
 * processingInstace, sets the processing flags on CommonMethods, shows ads to non-premium users,
 * then calls startJob. startJob builds the multipart form on the main thread and uploads it on a
 * background thread; upload returns the server's request id, and onUploadFinished, posted back to
 * the main looper, shows either the wait-or-notify dialog or the no-server dialog. The two local
 * receivers are registered in onCreate and unregistered in onDestroy, which also dismisses any
 * open dialog.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MultiActionRunnable;
import unnamed.MultiFunctionAdapter;

/**
 * Sends an AI headshot (user photo + template) or AI avatar (template parameters) job to the
 * server and waits. The finished image arrives by push (MyFirebaseMessagingService), which closes
 * this screen through processingInstace and opens the result; an aborted job arrives as the
 * local broadcast "aborted_notifications".
 * Extras: "imageUrl" (template), "fromOption" ("AiHeadshots" | "AiAvatars") and, for avatars,
 * "inputImageUrl", "prompt", "style_name", "identitynet_strength_ratio",
 * "adapter_strength_ratio", "num_steps", "seed".
 */
public class HeadshotProcessing extends AppCompatActivity {

    /**
     * Same (misspelled) name as on the other processing screens; cleared when this instance is
     * destroyed.
     */
    public static HeadshotProcessing processingInstace;

    /**
     * Values of the "fromOption" extra; a missing extra is treated as a headshot.
     */
    public static final String FROM_HEADSHOTS = "AiHeadshots";
    public static final String FROM_AVATARS = "AiAvatars";
    /** Sent by the messaging service when the server gives up on a job. */
    public static final String ACTION_ABORTED = "aborted_notifications";
    /**
     * Matched in onRequestPermissionsResult to tell the notification request apart.
     */
    private static final int NOTIFICATION_PERMISSION_REQUEST = 1000;

    /**
     * One client for all jobs, with the enhancer's limits: 60 s to connect, 120 s to upload and
     * to read the answer.
     */
    private static OkHttpClient httpClient;

    ImageView gifImageView;
    /**
     * Kept as fields so onDestroy can dismiss them if they are still showing when the screen
     * closes.
     */
    private Dialog notifyDialog;
    private Dialog noServerDialog;
    /**
     * Brings the upload result from the worker thread back to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String fromOption;
    private String imageUrl;

    /**
     * Opens AbortedActivity with the "image_name" extra passed on from the broadcast, then closes
     * this screen.
     */
    private final BroadcastReceiver abortedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FirebaseLogEvents.logEvent(HeadshotProcessing.this, "headshot_processing_aborted");
            Intent aborted = new Intent(HeadshotProcessing.this, AbortedActivity.class);
            aborted.putExtra("image_name", intent.getStringExtra("image_name"));
            startActivity(aborted);
            finish();
        }
    };

    /**
     * Listens for the PromptProcessing finish action, so that broadcast closes this screen as
     * well.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    /**
     * Back is swallowed; the screen only closes through the dialogs, the broadcasts or the push
     * result.
     */
    @Override
    public void onBackPressed() {
        // Prevent going back to the previous screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.headshot_processing);

        // Set before the job starts, so a result that arrives while the job runs finds this
        // instance.
        processingInstace = this;

        SystemUIUtils.setupSystemUI(HeadshotProcessing.this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiFunctionAdapter(16));

        FirebaseLogEvents.logEvent(this, "screen_view_headshot_processing");

        gifImageView = findViewById(R.id.gifImageView);
        Glide.with(this).asGif().load(R.drawable.processing).into(gifImageView);

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(abortedReceiver, new IntentFilter(ACTION_ABORTED));
        broadcastManager.registerReceiver(finishReceiver, new IntentFilter(PromptProcessing.ACTION_FINISH_PROCESSING));

        CommonMethods commonMethods = CommonMethods.instance;
        RemoteValues remoteValues = RemoteValues.instance;
        // A missing CommonMethods counts as premium, so no ads are shown in that case.
        boolean premium = commonMethods == null || commonMethods.isPremium;

        // The native was preloaded by CommonScreen.
        FrameLayout adContainer = findViewById(R.id.ad_container_processing);
        // The native ad is hidden both for premium users and when no ad manager exists.
        if (premium || NativeAdManager.getInstance() == null) {
            adContainer.setVisibility(View.GONE);
        } else {
            NativeAdManager.getInstance().showNativeAd("headshotprocessing", this, adContainer, R.layout.ad_unified_main_home);
        }
        if (!premium && remoteValues != null && remoteValues.interstitialEnabled && InterstitialAdManager.getInstance() != null) {
            // The interstitial is shown over this screen at start, under the "result" placement,
            // only when remote config enables it.
            InterstitialAdManager.getInstance().showAd(this, "result");
        }

        fromOption = getIntent().getStringExtra("fromOption");
        if (fromOption == null) {
            fromOption = FROM_HEADSHOTS;
        }
        imageUrl = getIntent().getStringExtra("imageUrl");

        // leaveForNotification clears only three of these and keeps isProcessing set, since the
        // job still runs; the no-server cancel clears all of them and sets processingCancelled.
        if (commonMethods != null) {
            commonMethods.processingActive = true;
            commonMethods.waitingForResult = true;
            commonMethods.processingScreenActive = true;
            commonMethods.isProcessing = true;
            commonMethods.processingCancelled = false;
        }

        startJob();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(new MultiActionRunnable(this, 28), 500);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.unregisterReceiver(abortedReceiver);
        broadcastManager.unregisterReceiver(finishReceiver);
        if (notifyDialog != null && notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
        if (noServerDialog != null && noServerDialog.isShowing()) {
            noServerDialog.dismiss();
        }
        if (processingInstace == this) {
            processingInstace = null;
        }
        super.onDestroy();
    }

    public static void runResumeCheck(HeadshotProcessing activity) {
        if (RemoteValues.instance == null) {
            activity.restartApp();
        }
    }

    public static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    /**
     * A headshot needs the cropped user photo; an avatar is made from the template's own input
     * image (the user photo is added when one is at hand).
     */
    private void startJob() {
        CommonMethods commonMethods = CommonMethods.instance;
        RemoteValues remoteValues = RemoteValues.instance;
        // Any fromOption other than FROM_AVATARS is sent as a headshot.
        boolean avatar = FROM_AVATARS.equals(fromOption);

        File photo = null;
        // The photo is used only if its file still exists on disk.
        if (commonMethods != null && commonMethods.selectedImagePath != null) {
            File file = new File(commonMethods.selectedImagePath);
            if (file.exists()) {
                photo = file;
            }
        }
        // A headshot cannot be made without a photo; the user is told and the screen closes before
        // anything is sent.
        if (!avatar && photo == null) {
            Toast.makeText(this, getString(R.string.please_upload_photo), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        String serverUrl = null;
        if (remoteValues != null) {
            // Null when remote config is missing, which makes upload return null and leads to the
            // no-server dialog.
            serverUrl = avatar ? remoteValues.avatarUrl : remoteValues.faceSwapUrl;
        }
        String fcmToken = commonMethods != null ? commonMethods.fcmToken : null;
        String appCheckToken = commonMethods != null ? commonMethods.appCheckToken : null;

        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (photo != null) {
            // As in the enhancer, the image part is named after the file itself.
            String mediaType = photo.getName().toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
            body.addFormDataPart(photo.getName(), photo.getName(), RequestBody.create(photo, MediaType.get(mediaType)));
        }
        addText(body, "image_url", imageUrl);
        if (avatar) {
            addText(body, "input_image_url", getIntent().getStringExtra("inputImageUrl"));
            addText(body, "prompt", getIntent().getStringExtra("prompt"));
            addText(body, "style_name", getIntent().getStringExtra("style_name"));
            // Missing numeric extras are sent as "0.0" or "0"; doubles use String.valueOf, so 0.8
            // becomes "0.8".
            addText(body, "identitynet_strength_ratio", String.valueOf(getIntent().getDoubleExtra("identitynet_strength_ratio", 0)));
            addText(body, "adapter_strength_ratio", String.valueOf(getIntent().getDoubleExtra("adapter_strength_ratio", 0)));
            addText(body, "num_steps", String.valueOf(getIntent().getIntExtra("num_steps", 0)));
            addText(body, "seed", String.valueOf(getIntent().getIntExtra("seed", 0)));
        } else {
            // Headshots send a template name instead of the avatar parameters.
            addText(body, "template", templateName(commonMethods));
        }

        // Final copies so the worker thread lambda can capture them.
        final String url = serverUrl;
        final MultipartBody requestBody = body.build();
        FirebaseLogEvents.logEvent(this, avatar ? "calling_avatar_api" : "calling_headshot_api");
        // OkHttp's execute blocks, and Android does not allow network calls on the main thread, so
        // the upload runs on its own thread.
        new Thread(() -> {
            String requestId = upload(url, fcmToken, appCheckToken, requestBody);
            mainHandler.post(() -> onUploadFinished(requestId));
        }).start();
    }

    /**
     * A null value leaves the part out of the form instead of sending an empty field.
     */
    private static void addText(MultipartBody.Builder body, String name, String value) {
        if (value != null) {
            body.addFormDataPart(name, value);
        }
    }

    /**
     * The template id: the last two segments of its URL (e.g. "man/a1.png"), as CommonScreen
     * stores it in userSelectedImage.
     */
    private String templateName(CommonMethods commonMethods) {
        // Example: with no stored name, "…/templates/man/a1.png" splits into segments whose last
        // two give "man/a1.png"; a URL without "/" is returned whole.
        if (commonMethods != null && commonMethods.userSelectedImage != null) {
            return commonMethods.userSelectedImage;
        }
        if (imageUrl == null) {
            return null;
        }
        String[] parts = imageUrl.split("/");
        if (parts.length < 2) {
            return imageUrl;
        }
        return parts[parts.length - 2] + "/" + parts[parts.length - 1];
    }

    /**
     * Returns the job's request id, or null when nothing was sent (no http(s) URL, a token
     * missing) or the server refused.
     */
    private static String upload(String serverUrl, String fcmToken, String appCheckToken, MultipartBody requestBody) {
        // Only http and https URLs are sent; anything else counts as no server.
        if (serverUrl == null || !(serverUrl.startsWith("https://") || serverUrl.startsWith("http://"))) {
            return null;
        }
        // Both tokens are sent as headers, so the request is skipped when either is missing.
        if (fcmToken == null || appCheckToken == null) {
            return null;
        }
        Request request = new Request.Builder()
                .url(serverUrl)
                .addHeader("accept", "application/json")
                .addHeader("fcmtoken", fcmToken)
                .addHeader("x-firebase-appcheck", appCheckToken)
                .post(requestBody)
                .build();
        // try-with-resources closes the response; a failed status or empty body returns null, and
        // a body without "request_id" throws JSONException, which also ends in null.
        try (Response response = client().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (response.isSuccessful() && responseBody != null) {
                String text = responseBody.string();
                if (!text.isEmpty()) {
                    return new JSONObject(text).getString("request_id");
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Synchronized because uploads run on worker threads; the first caller creates the client and
     * every later job reuses it.
     */
    private static synchronized OkHttpClient client() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    private void onUploadFinished(String requestId) {
        // The upload can finish after the screen closed; no dialog is shown then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (requestId == null) {
            FirebaseLogEvents.logEvent(this, "headshot_processing_no_server");
            noServer();
        } else {
            FirebaseLogEvents.logEvent(this, "headshot_processing_request_accepted");
            showWaitOrNotify();
        }
    }

    /**
     * The job runs on the server: the user may wait here, or leave and be told by a
     * notification (this needs the notification permission from Android 13 on).
     */
    private void showWaitOrNotify() {
        // Not cancelable, so it only closes through its two buttons.
        notifyDialog = new Dialog(this);
        notifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notifyDialog.setContentView(R.layout.dialog_wait_or_notify);
        notifyDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        notifyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        notifyDialog.getWindow().setGravity(Gravity.CENTER);
        notifyDialog.setCancelable(false);

        View waitBtn = notifyDialog.findViewById(R.id.waitBtn);
        View notifyBtn = notifyDialog.findViewById(R.id.notifyBtn);
        // Waiting only closes the dialog; the screen stays and the push result closes it.
        waitBtn.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(HeadshotProcessing.this, "button_click_headshot_notify_dialog_wait");
            notifyDialog.dismiss();
        });
        notifyBtn.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(HeadshotProcessing.this, "button_click_headshot_notify_dialog_notify");
            // Without the permission it is asked for first; leaving follows once it is granted
            // (onRequestPermissionsResult), a refusal keeps the dialog open.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(HeadshotProcessing.this,
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(HeadshotProcessing.this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST);
            } else {
                leaveForNotification();
            }
        });

        notifyDialog.show();
        SystemUIUtils.setupDialogSystemUI(notifyDialog);
    }

    /**
     * The job keeps running; no screen waits for it any more, so its push is announced by
     * NotifyDialogActivity instead of opening the result.
     */
    private void leaveForNotification() {
        // Dismissed first so the dialog window does not outlive the finishing activity.
        if (notifyDialog != null && notifyDialog.isShowing()) {
            notifyDialog.dismiss();
        }
        // These flags tell the rest of the app that no screen is waiting for the result any more.
        if (CommonMethods.instance != null) {
            CommonMethods.instance.processingScreenActive = false;
            CommonMethods.instance.processingActive = false;
            CommonMethods.instance.waitingForResult = false;
        }
        finish();
    }

    /**
     * Cannot be cancelled; the only way out is the cancel button, which ends the job and leaves.
     */
    private void noServer() {
        // Shown when upload returned null, whether the URL or a token was missing or the server
        // refused.
        noServerDialog = new Dialog(this);
        noServerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noServerDialog.setContentView(R.layout.dialog_no_server);
        noServerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        noServerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noServerDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        noServerDialog.setCancelable(false);
        noServerDialog.show();
        SystemUIUtils.setupDialogSystemUI(noServerDialog);

        TextView cancel = noServerDialog.findViewById(R.id.cancel_warning_dialog);
        // Clears every processing flag and marks the job cancelled before closing the screen.
        cancel.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(HeadshotProcessing.this, "button_click_headshot_no_server_dialog_cancel");
            noServerDialog.dismiss();
            CommonMethods commonMethods = CommonMethods.instance;
            if (commonMethods != null) {
                commonMethods.processingActive = false;
                commonMethods.waitingForResult = false;
                commonMethods.processingScreenActive = false;
                commonMethods.isProcessing = false;
                commonMethods.processingCancelled = true;
            }
            finish();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since a single permission is requested.
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            leaveForNotification();
        }
    }

    /**
     * Launches the package's launcher intent with CLEAR_TOP and NEW_TASK and closes this screen,
     * unless it is already finishing or destroyed when the delayed resume check runs.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }
}
