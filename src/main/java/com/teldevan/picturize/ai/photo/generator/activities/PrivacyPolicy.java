/*
 * Loads either the privacy policy or the terms page into a WebView, choosing title, analytics
 * event and address from the FROM extra together. A WebViewClient shows the progress bar while a
 * page loads and hides it when loading ends. Back first steps through pages visited inside the
 * WebView, then closes with a slide-out animation. When RemoteValues.instance is null,
 * refreshPolicy restarts the app from its launch intent. Without remote values, no page is loaded.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import unnamed.DispatchRunnable;
import unnamed.MultiTypeCallback;

/**
 * Shows the privacy policy or the terms and conditions in a WebView. The FROM extra picks the
 * page ("PRIVACY_POLICY" or "T&C"); both addresses come from RemoteValues.
 */
public class PrivacyPolicy extends AppCompatActivity {

    /**
     * Matched against the "FROM" extra. equals is called on the constant, so a missing extra gives
     * false rather than a NullPointerException.
     */
    public static final String FROM_TERMS = "T&C";

    /**
     * Kept in fields because the WebViewClient callbacks and onBackPressed use them after onCreate
     * returns.
     */
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Slide-in on entry. onBackPressed plays the mirrored pair on exit.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_privacy_policy);

        SystemUIUtils.setupSystemUI(PrivacyPolicy.this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new MultiTypeCallback(0));

        ImageView back = findViewById(R.id.back);
        TextView titleText = findViewById(R.id.titleText);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress_bar);

        // Anything but "T&C" (including a missing extra) shows the privacy policy.
        boolean terms = FROM_TERMS.equals(getIntent().getStringExtra("FROM"));
        FirebaseLogEvents.logEvent(this, terms ? "screen_view_terms_conditions" : "screen_view_privacy_policy");
        titleText.setText(terms ? R.string.terms : R.string.privacyPolicy);

        // Goes through onBackPressed, so the on-screen back button also walks WebView history
        // before closing.
        back.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(PrivacyPolicy.this, "button_click_privacy_policy_back");
            onBackPressed();
        });

        // Setting any WebViewClient keeps links that are followed inside this WebView instead of
        // sending them to a browser, which is what gives onBackPressed a history to walk.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // The instance can be null, for example after the process was recreated. url then stays
        // null and falls to the toast branch.
        RemoteValues remoteValues = RemoteValues.instance;
        String url = null;
        if (remoteValues != null) {
            url = terms ? remoteValues.termsUrl : remoteValues.privacyPolicyUrl;
        }
        // Only http or https addresses are loaded. A null, empty or other-scheme value hides the
        // spinner and shows try_again over a blank page; for example, "" goes to the else branch.
        if (url != null && (url.startsWith("https://") || url.startsWith("http://"))) {
            webView.loadUrl(url);
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 20), 500);
    }

    /**
     * Back first walks back through pages opened inside the WebView.
     */
    @Override
    public void onBackPressed() {
        // canGoBack is true only after the user followed a link within the loaded page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Restarts only when RemoteValues.instance is null; otherwise it does nothing.
     */
    public static void refreshPolicy(PrivacyPolicy activity) {
        if (RemoteValues.instance == null) {
            activity.restartApp();
        }
    }

    /**
     * Pads the root by the system bar sizes, so content sits between the status and navigation
     * bars, then unregisters itself so the padding is set once. The insets are returned
     * unconsumed.
     */
    public static WindowInsetsCompat applyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    /**
     * Relaunches the app's launcher entry as a new task with CLEAR_TOP. It is skipped when there
     * is no launch intent or this screen is already finishing or destroyed, so a late call after
     * leaving does nothing.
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
