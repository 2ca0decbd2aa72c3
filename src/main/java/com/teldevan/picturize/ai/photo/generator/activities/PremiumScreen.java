/*
 * Presents the subscription offer: it builds a weekly, monthly and yearly plan picker, keeps the
 * current choice in planChoosen and produtID, and hands produtID to BillingSubscription when
 * Continue is tapped. The plan picked at start, and whether the weekly row or the monthly row is
 * visible, come from RemoteValues.instance; price labels come from ProductPrice.instance when it
 * is loaded. Restore asks BillingSubscription for existing purchases and answers with a dialog or
 * a toast. Plan taps, restore results and Continue write a content_type entry into
 * premiumScreenAnlyticsBundle. Shortly after each resume the app is relaunched if
 * RemoteValues.instance is missing.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.IAP.BillingSubscription;
import com.teldevan.picturize.ai.photo.generator.IAP.ProductPrice;
import com.teldevan.picturize.ai.photo.generator.coinsdata.Prefs;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import unnamed.AppUtils;

public class PremiumScreen extends AppCompatActivity {
    private TextView Continue;
    private TextView Restore;
    private String planChoosen;

    private Prefs prefs;
    /**
     * Product IDs passed to purchaseSubscription; the weekly click handler repeats the weekly text
     * as a literal, so renaming only this constant leaves that handler on the old ID.
     */
    private final String PRODUCT_ID_WEEKLY = "weekly_subscription";
    private final String PRODUCT_ID_YEARLY = "yearly_subscription";
    private final String PRODUCT_ID_MONTHLY = "monthly_subscription";
    private BillingSubscription billingSubscription;

    private ImageView close;
    private ImageView generatedImage;
    private TextView ppolicy;
    private TextView terms;
    private TextView week;
    private TextView month;
    private TextView year;
    private RelativeLayout weekly;
    private RelativeLayout monthly;
    private RelativeLayout yearly;
    private RelativeLayout monthlyLay;
    private TextView fea1;
    private TextView fea2;
    private TextView fea3;
    private TextView fea4;
    /**
     * Product ID of the highlighted plan; stays null when RemoteValues.instance was null in
     * onCreate until the user taps a plan, and Continue will not buy while it is null.
     */
    private String produtID;
    private SharedPreferences sharedPrefer;
    public FirebaseAnalytics mFirebaseAnaytics;
    /**
     * Holds the Activity name plus the latest content_type; each plan tap, restore result and
     * Continue tap overwrites content_type.
     */
    private final Bundle premiumScreenAnlyticsBundle = new Bundle();
    private TextView pictGradient;
    private TextView artGradient;
    private String proFromAction;
    private Dialog restore;
    private String selectedImageUrl;


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FirebaseLogEvents.logEvent(PremiumScreen.this,"screen_view_premiumscreen");
        setContentView(R.layout.activity_premium_screen);
        SystemUIUtils.setupSystemUI(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), PremiumScreen::applyWindowInsets);
        prefs = new Prefs(this);
        billingSubscription = new BillingSubscription(this, this);
        mFirebaseAnaytics = FirebaseAnalytics.getInstance(this);

        premiumScreenAnlyticsBundle.putString("Activity", "PremiumScreen");
        // Kept in proFromAction and passed by initiateBilling as the purchase source; the Continue
        // button passes "dashboard" instead.
        proFromAction = getIntent().getStringExtra("enablePremiumFlowAndChooseAction");


        close = findViewById(R.id.close);
        monthlyLay=findViewById(R.id.monthlyLay);
        weekly = findViewById(R.id.premium_weekly_sel_lay);
        monthly = findViewById(R.id.premium_month_sel_lay);
        yearly = findViewById(R.id.premium_yearly_sel_lay);
        Continue = findViewById(R.id.continue_subcription);
        fea1 = findViewById(R.id.fea1);
        fea2 = findViewById(R.id.fea2);
        fea3 = findViewById(R.id.fea3);
        fea4 = findViewById(R.id.fea4);
        generatedImage = findViewById(R.id.generatedImage);
        week = findViewById(R.id.perWeek);
        month = findViewById(R.id.perMonth);
        year = findViewById(R.id.perYear);

        ppolicy = findViewById(R.id.ppolicy);
        terms = findViewById(R.id.terms);
        Restore = findViewById(R.id.pro_restore);

        week.setSelected(true);
        year.setSelected(true);
        Continue.setSelected(true);
        Restore.setSelected(true);
        fea1.setSelected(true);
        fea2.setSelected(true);
        fea3.setSelected(true);
        fea4.setSelected(true);
        RemoteValues remoteValues = RemoteValues.instance;
        // Without remote values no row is highlighted, the weekly and monthly rows keep their
        // layout visibility, and produtID stays null.
        if (remoteValues != null)
        {
            // For example showMonthlyPlan true makes monthlyLay visible, hides the weekly row, and
            // preselects produtID "monthly_subscription" with content_type "Monthly".
            if (remoteValues.showMonthlyPlan)
            {
                monthlyLay.setVisibility(View.VISIBLE);
                weekly.setVisibility(View.GONE);
                planChoosen = "MONTHLY";
                produtID = PRODUCT_ID_MONTHLY;
                premiumScreenAnlyticsBundle.putString("content_type", "Monthly");
                monthly.setBackgroundResource(R.drawable.premium_gradient);
                weekly.setBackgroundResource(R.drawable.premium_gradient_month);
                yearly.setBackgroundResource(R.drawable.premium_gradient_month);

            } else {
                // Default path preselects the weekly plan and hides monthlyLay.
                planChoosen = "WEEKLY";
                produtID = PRODUCT_ID_WEEKLY;
                premiumScreenAnlyticsBundle.putString("content_type", "Weekly");
                weekly.setBackgroundResource(R.drawable.premium_gradient);
                yearly.setBackgroundResource(R.drawable.premium_gradient_month);
                monthly.setBackgroundResource(R.drawable.premium_gradient_month);

                weekly.setVisibility(View.VISIBLE);
                monthlyLay.setVisibility(View.GONE);
            }
        }
        selectedImageUrl = getIntent().getStringExtra("selectedImageUrl");

        ppolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_premiumscreen_privacy_policy_clicked");

                ppolicy.setSelected(true);
                // Opens PrivacyPolicy with this tag as the FROM extra; the terms link below sends
                // "T&C" instead.
                showWebView("PRIVACY_POLICY");
            }
        });

        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_premiumscreen_terms_and_conditions_clicked");
                terms.setSelected(true);
                showWebView("T&C");
            }
        });

        // Each label changes only when ProductPrice.instance and that plan's price are both
        // non-null, otherwise the layout's own text stays; the text is the price string followed
        // by the localized suffix resource.
        ProductPrice product_price = ProductPrice.instance;
        if (product_price != null && product_price.yearlyPrice != null)
            year.setText(product_price.yearlyPrice + getResources().getString(R.string.year));
        if (product_price != null && product_price.monthlyPrice != null)
            month.setText(product_price.monthlyPrice + getResources().getString(R.string.monthly));

        if (product_price != null && product_price.weeklyPrice != null)
            week.setText(product_price.weeklyPrice + getResources().getString(R.string.week));
        weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_premiumscreen_weekly_clicked");
                // The current plan is shown by the background swap, the tapped row getting
                // premium_gradient and the other two premium_gradient_month; the selected flag set
                // here is not cleared when another row is tapped.
                weekly.setSelected(true);
                planChoosen = "WEEKLY";
                // Same text as PRODUCT_ID_WEEKLY, written here as a literal.
                produtID = "weekly_subscription";
                premiumScreenAnlyticsBundle.putString("content_type", "Weekly");
                weekly.setBackgroundResource(R.drawable.premium_gradient);
                yearly.setBackgroundResource(R.drawable.premium_gradient_month);
                monthly.setBackgroundResource(R.drawable.premium_gradient_month);
            }
        });
        yearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_premiumscreen_yearly_clicked");
                yearly.setSelected(true);
                planChoosen = "YEARLY";
                produtID = PRODUCT_ID_YEARLY;
                premiumScreenAnlyticsBundle.putString("content_type", "Yearly");
                yearly.setBackgroundResource(R.drawable.premium_gradient);
                weekly.setBackgroundResource(R.drawable.premium_gradient_month);
                monthly.setBackgroundResource(R.drawable.premium_gradient_month);
            }
        });

        monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_premiumscreen_monthly_clicked");
                monthly.setSelected(true);
                planChoosen = "MONTHLY";
                produtID = PRODUCT_ID_MONTHLY;
                premiumScreenAnlyticsBundle.putString("content_type", "Monthly");
                monthly.setBackgroundResource(R.drawable.premium_gradient);
                weekly.setBackgroundResource(R.drawable.premium_gradient_month);
                yearly.setBackgroundResource(R.drawable.premium_gradient_month);
            }
        });

        Restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Restore.setSelected(true);
                // Results arrive through the RestorePurchased callback: available() opens the
                // restore dialog, notAvailable() shows a short toast; both log an event and set
                // content_type.
                billingSubscription.queryPurchases("ALEX", new BillingSubscription.RestorePurchased() {
                    @Override
                    public void available() {
                        FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_premiumscreen_restore_clicked_success");
                        premiumScreenAnlyticsBundle.putString("content_type", "Restore");
                        restoreDialog();
                    }

                    @Override
                    public void notAvailable() {
                        FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_premiumscreen_restore_clicked_failure");
                        premiumScreenAnlyticsBundle.putString("content_type", "Restore_Hyperwallpaper");

                        Toast.makeText(PremiumScreen.this, "Nothing Avaiable", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_premiumscreen_continue_clicked");
                Continue.setSelected(true);
                // produtID is null only when remote values were missing at start and no plan has
                // been tapped; then a toast asks for a plan and no purchase starts. Otherwise
                // content_type becomes planChoosen plus "Clicked", for example "YEARLYClicked".
                if (produtID != null) {
                    billingSubscription.purchaseSubscription(PremiumScreen.this, produtID,"dashboard");
                    premiumScreenAnlyticsBundle.putString("content_type", planChoosen +"Clicked");

                } else {
                    Toast.makeText(PremiumScreen.this, getString(R.string.select_any_plan), Toast.LENGTH_SHORT).show();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_close_clicked");
                close.setSelected(true);
                // Close shares the back path, so the "from" extra also decides where close leads.
                onBackPressed();
            }
        });

    }

    /**
     * Relaunches through the package's launcher intent with CLEAR_TOP and NEW_TASK and finishes
     * this screen; nothing happens when there is no launch intent or the activity is finishing or
     * destroyed, since the delayed check from onResume may fire after the screen has closed.
     */
    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void restoreDialog() {
        // The restore callback can arrive after the screen has started closing, and a dialog
        // cannot be shown on a window that is going away.
        if (isFinishing()) return;
        restore = new Dialog(PremiumScreen.this);
        restore.requestWindowFeature(Window.FEATURE_NO_TITLE);
        restore.setContentView(R.layout.restore_dialog);
        restore.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppUtils.setWindowBackgroundColor(restore.getWindow(), 0);
        restore.getWindow().setGravity(Gravity.CENTER);
        // Back presses and outside taps leave the dialog open, so only OK dismisses it; each
        // successful restore builds a new dialog and stores it in restore.
        restore.setCancelable(false);
        TextView ok = restore.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogEvents.logEvent(PremiumScreen.this,"button_click_restore_dialog_ok_clicked");
                if (restore != null && restore.isShowing()) {
                    restore.dismiss();
                }
            }
        });
        restore.show();
        SystemUIUtils.setupDialogSystemUI(restore);
    }

    private void showWebView(String from) {
        Intent intent = new Intent(this, PrivacyPolicy.class);
        intent.putExtra("FROM", from);
        startActivity(intent);
    }

    /**
     * Back never calls super and finishes this screen itself. When the launching intent's "from"
     * extra equals "Myfirebase", PromptResult is opened before finishing; any other value, or no
     * extra, finishes with a slide-right transition.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        String value = intent.getStringExtra("from");
        if (value != null) {
            if ("Myfirebase".equals(value)) {
                startActivity(new Intent(PremiumScreen.this, PromptResult.class));
                finish();
            } else {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }


    private void initiateBilling(String productId) {
        if (billingSubscription != null && proFromAction != null || proFromAction == null) {
            billingSubscription.purchaseSubscription(PremiumScreen.this, productId, proFromAction);

        }

    }

    private void logScreenView(Activity activity, String screenName) {
        Bundle bundle = AppUtils.singleStringBundle("screen_name", screenName);
        bundle.putString("screen_class", activity.getClass().getSimpleName());
        mFirebaseAnaytics.a(bundle, "screen_view");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Pads the view by the system bar insets, unregisters itself so this happens on the first
     * dispatch only, and returns the insets unconsumed for child views.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return windowInsets;
    }

    /**
     * Reads the shared RemoteValues.instance, which onCreate uses to pick the starting plan, and
     * relaunches the app when it is null.
     */
    public void restartIfValuesMissing() {
        if (RemoteValues.instance == null) {
            restartApp();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on the main thread 500 ms after every resume; the callback is not removed on pause,
        // so it can fire after the screen is left, which the guards in restartApp cover.
        new Handler(Looper.getMainLooper()).postDelayed(() -> restartIfValuesMissing(), 500);
    }
}
