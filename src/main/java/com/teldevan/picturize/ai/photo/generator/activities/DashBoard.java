/*
 * Runs the app's main screen. On create it reads the shared CommonMethods and RemoteValues
 * singletons, preloads reward and native ads, may show a one-time update dialog and a launch
 * interstitial, and then wires a bottom navigation bar that swaps tab fragments into
 * fragment_container. Flags from RemoteValues decide which ads load, whether the pro button shows
 * and whether the headshot tab stays in the menu. Tab switches reuse fragments found by tag, and
 * the slide direction comes from comparing the new tab index with currentTabPosition. Back opens a
 * bottom exit dialog, onResume schedules a check that relaunches the app when
 * RemoteValues.instance is null, and a language change reported through onActivityResult recreates
 * the screen.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.adapters.StringListAdapter;
import com.teldevan.picturize.ai.photo.generator.adapters.StyleAdapter;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.RewardAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.fragments.GenerateFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.HeadShotFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.HomeFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.ImageFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.SavedFragment;
import com.teldevan.picturize.ai.photo.generator.fragments.SettingsFragment;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.util.Objects;

/**
 * The three listener callbacks at the end of the class have empty bodies, so adapter and fragment
 * clicks routed to this activity trigger nothing here.
 */
public class DashBoard extends AppCompatActivity implements ImageFragment.OnImageClickListener, StringListAdapter.OnItemClickedListener, StyleAdapter.OnStyleClickListener {

    // New Modern UI Elements
    private LinearLayout newHome, newGenerate, newMore, newSaved, newSettings;
    /**
     * Visible only for non-premium users when showProButton is set. Otherwise it is INVISIBLE
     * rather than GONE, so it keeps its layout space.
     */
    LinearLayout proHome;
    private ImageView newHomeImg, newGenerateImg, newMoreImg, newSavedImg, newSettingsImg;
    private TextView newHomeTxt, newGenerateTxt, newAiHeadshotTxt, newSavedTxt, newSettingsTxt;

    /**
     * Kept in a field so the click lambdas built in updateDialog can dismiss the same dialog
     * instance.
     */
    private Dialog updateDialog;
    private ImageView creationsHome;
    /**
     * Backed by the private "UpdateDialog" preferences file, which holds only the onlyOnce flag
     * used here.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * True until the update dialog has been shown once. It reads as true when the key has never
     * been written.
     */
    private boolean onlyOnce;
    private boolean showHeadShot;
    /**
     * Static, so it survives recreation of this activity within the same process. The launch
     * interstitial therefore shows at most once per process.
     */
    private static boolean hasShownLaunchInterstitial = false;
    // BottomNavigationView instance
    private BottomNavigationView bottomNav;
    /**
     * Index of the tab last shown, compared with the new index in handleNavigationItem to pick the
     * slide direction. It starts at 0 because Home is loaded first.
     */
    private int currentTabPosition = 0; // 0 = Home, 1 = Generate, 2 = HeadShot, 3 = Saved, 4 = Settings

    /**
     * super.onBackPressed is not called, so back never finishes this activity directly; it always
     * opens the exit dialog instead.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        bottomDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseLogEvents.logEvent(this, "screen_view_dashBoard");
        setContentView(R.layout.activity_dash_board);

        SystemUIUtils.applyImmersiveMode(this);
        // Get current RemoteValues instance
        CommonMethods commomMethods = CommonMethods.instance;
        // If either singleton is null, onCreate returns before any ad, listener or fragment is set
        // up. When RemoteValues is the missing one, the delayed check in onResume relaunches the
        // app.
        RemoteValues rv = RemoteValues.instance;
        // State lost with the process (the system recreated this screen without Splash):
        // onResume's check restarts the app.
        if (commomMethods == null || rv == null) return;
        // The premium flag is read once here; the interstitial and pro-button decisions below use
        // this snapshot.
        boolean proStatus = commomMethods.isPremium;

        // Preload reward ad
        if (rv != null) {
            // Both the success and failure callbacks are empty, so this screen does nothing with
            // the load result.
            RewardAdManager.getInstance()
                    .loadAd(this,
                            getString(R.string.admob_reward),
                            new RewardAdManager.RewardAdLoadSuccessCallback() {
                            },
                            new RewardAdManager.RewardAdLoadFailureCallback() {
                            });
        }

        creationsHome = findViewById(R.id.mycreationsHome);
        proHome = findViewById(R.id.proHome);
        // Show the update dialog once when the remote version is newer

        preferences = getSharedPreferences("UpdateDialog", MODE_PRIVATE);
        editor = preferences.edit();
        // Read before the version check below, which flips the stored value to false the first
        // time the dialog is shown.
        onlyOnce = preferences.getBoolean("onlyOnce", true);
        // Native ads are requested under string keys. The exit dialog later shows the ad requested
        // under "exitNative" by that same key.
        if (rv != null && rv.showNativeAds) {
            if (NativeAdManager.getInstance() != null) {
                NativeAdManager.getInstance()
                        .loadNativeAd(this, "language",
                                getString(R.string.language_native));
            }
        }
        if (rv.showNativeAds) {
            if (NativeAdManager.getInstance() != null) {
                NativeAdManager.getInstance()
                        .loadNativeAd(this, "save",
                                getString(R.string.save_native));
            }
        }
        // The update dialog shows only when latestVersionCode is above 20 and onlyOnce is still
        // true. For example, a value of 25 on first run shows it, while any later launch finds
        // onlyOnce false and skips it. The outer n > 0 test is covered by n > 20.
        int n = rv.latestVersionCode;
         if (n > 0) {
            if (n > 20) {
                if (onlyOnce) {
                    editor.putBoolean("onlyOnce", false);
                    // The flag is stored as false before the dialog appears, so it never shows
                    // again even if the user closes it without acting.
                    editor.apply();
                    updateDialog();
                }
            }
        }
        // Loaded during onCreate so the exit dialog can display it when back is pressed.
        if (rv.showExitNative) {
            if (NativeAdManager.getInstance() != null) {
                NativeAdManager.getInstance()
                        .loadNativeAd(this, "exitNative",
                                getString(R.string.exit_native));
            }
        }
        //interstitial ad
        if (!hasShownLaunchInterstitial && !proStatus && rv.showLaunchInterstitial) {
            //  run once per app process and run only when it comes from splash page...
            String from = getIntent().hasExtra("from") ? getIntent().getStringExtra("from") : null;
            // The launch interstitial needs all of these: not yet shown in this process, a
            // non-premium user, the remote flag on, and a "from" extra equal to "Splash". The
            // static flag is set before showing, so a recreation while the ad is up will not show
            // it again.
            if (from != null && "Splash".equals(from)) {

                hasShownLaunchInterstitial = true;
                if (InterstitialAdManager.getInstance() != null) {
                    InterstitialAdManager.getInstance().showAd(this,
                            "home");
                }

            }
        }

        // The pro button is VISIBLE only for a non-premium user with showProButton on; in every
        // other case it is INVISIBLE.
        if (!proStatus) {
            if (rv.showProButton) {
                proHome.setVisibility(View.VISIBLE);
            } else {
                proHome.setVisibility(View.INVISIBLE);
            }
        } else {
            proHome.setVisibility(View.INVISIBLE);
        }
        // Logs the tap, then opens PremiumScreen with the same slide-in-from-right transition used
        // for forward tab moves.
        proHome.setOnClickListener(v -> {
            FirebaseLogEvents.logEvent(DashBoard.this, "button_click_home_pro_clicked");
            startActivity(new Intent(DashBoard.this, PremiumScreen.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        showHeadShot = rv.showHeadShot;
        if (showHeadShot) {
            bottomNav = findViewById(R.id.bottom_navigation);
        } else {
            bottomNav = findViewById(R.id.bottom_navigation);
        }
        // --- Safety Check ---
        if (bottomNav == null) {
            // Without the bottom bar, onCreate returns before loading Home or attaching the
            // navigation listener.
            return;
        }
        Menu menu = bottomNav.getMenu();
        if (!showHeadShot) {
            // Removes the headshot tab from the menu when the remote flag is off.
            // handleNavigationItem also redirects that id to Home.
            menu.removeItem(R.id.navigation_headshot);
        }

        // --- Colors ---
        int colorSelected = ContextCompat.getColor(this, R.color.purple);
        int colorUnselected = ContextCompat.getColor(this, R.color.disable_color);

        // Selected / unselected color states
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // Selected
                new int[]{-android.R.attr.state_checked} // Default/Unselected
        };
        // ColorStateList uses the first state set that matches. Checked items therefore get
        // purple, and every other item matches the negated checked state and gets disable_color.
        int[] colors = new int[]{
                colorSelected,
                colorUnselected
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        bottomNav.setItemIconTintList(colorStateList);
        bottomNav.setItemTextColor(colorStateList);
        // If this is a fresh launch (not resuming from background), load HomeFragment
        if (savedInstanceState == null) {
            // Runs only on a fresh create. After a recreation the FragmentManager restores the
            // fragment that was showing, so Home is not forced back in.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, new HomeFragment(), "HomeFragment")
                    .commit();
            // Called before the listener is attached below, so selecting Home here does not start
            // a second fragment transaction.
            bottomNav.setSelectedItemId(R.id.navigation_home_main);
        }
        // Set up the listener with animation logic
        bottomNav.setOnItemSelectedListener(this::handleNavigationItem);
    }

    // ====================================================================
// START: Bottom Navigation and Fragment Switching Logic
// ====================================================================
    private boolean handleNavigationItem(@NonNull MenuItem item) {
        // Maps the tapped item to its fragment, reusing one already registered under the tag or
        // creating a new one. An unrecognised id leaves newPosition at -1, and then nothing is
        // replaced.
        Fragment selectedFragment = null;
        String tag = null;
        int newPosition = -1; // Initialize to an invalid position

        int itemId = item.getItemId();

        //  Map Item ID to Fragment, Tag, and Position
        if (itemId == R.id.navigation_home_main) {
            selectedFragment = getSupportFragmentManager().findFragmentByTag("HomeFragment");
            if (selectedFragment == null)
                selectedFragment = new HomeFragment();
            tag = "HomeFragment";
            newPosition = 0;
        } else if (itemId == R.id.navigation_generate) {
            selectedFragment = getSupportFragmentManager().findFragmentByTag("GenerateFragment");
            if (selectedFragment == null)
                selectedFragment = new GenerateFragment();
            tag = "GenerateFragment";
            newPosition = 1;
        } else if (itemId == R.id.navigation_headshot) {
            // If the headshot tab is disabled, Home is selected instead. That selection calls this
            // listener again with the Home id.
            if (!showHeadShot) {
                bottomNav.setSelectedItemId(R.id.navigation_home_main);
                return true;
            }
            selectedFragment = getSupportFragmentManager().findFragmentByTag("HeadShotFragment");
            if (selectedFragment == null)
                selectedFragment = new HeadShotFragment();
            tag = "HeadShotFragment";
            newPosition = 2;

        } else if (itemId == R.id.navigation_saved) {
            selectedFragment = getSupportFragmentManager().findFragmentByTag("SavedFragment");
            if (selectedFragment == null)
                selectedFragment = new SavedFragment();
            tag = "SavedFragment";
            newPosition = 3;

        } else if (itemId == R.id.navigation_settings) {
            selectedFragment = getSupportFragmentManager().findFragmentByTag("SettingsFragment");
            if (selectedFragment == null)
                selectedFragment = new SettingsFragment();
            tag = "SettingsFragment";
            newPosition = 4;

        }

        // Perform fragment replacement with slide animation
        if (selectedFragment != null && newPosition != -1) {
            // Example: going from Saved (3) to Generate (1) gives 1 < 3, so the slide-right set is
            // used and currentTabPosition becomes 1. Reselecting the current tab matches neither
            // branch, so the replace runs without custom animations.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Only animate if the selected tab is different from the current one
            if (newPosition > currentTabPosition) {
                // Moving to a tab to the right (Slide Left)
                transaction.setCustomAnimations(
                        R.anim.slide_in_right,   // FragmentIn enter
                        R.anim.slide_out_left,   // FragmentIn exit
                        R.anim.slide_in_left,  // FragmentOut enter
                        R.anim.slide_out_right   // FragmentOut exit
                );
            } else if (newPosition < currentTabPosition) {
                // Moving to a tab to the left (Slide Right)
                transaction.setCustomAnimations(
                        R.anim.slide_in_left,   // FragmentIn enter
                        R.anim.slide_out_right,   // FragmentIn exit
                        R.anim.slide_in_right,  // FragmentOut enter
                        R.anim.slide_out_left   // FragmentOut exit
                );
            }

            // Replace the current fragment container content
            transaction.replace(R.id.fragment_container, selectedFragment, tag);
            // commit() is asynchronous, but currentTabPosition is updated at once, so the next tap
            // compares against the tab just chosen.
            transaction.commit();

            // Update current position
            currentTabPosition = newPosition;
        }
        // Returning true for every id, including unrecognised ones, tells the navigation view to
        // mark the tapped item as selected.
        return true;
    }

    @Override
    public void onResume() {
        // The check is posted to the main looper with a 500 ms delay and is not tied to the
        // lifecycle. restartApp therefore checks isFinishing and isDestroyed before acting.
        super.onResume();

        // Restart the app if the remote values were lost
        new Handler(Looper.getMainLooper()).postDelayed(() -> checkRemoteValuesOnResume(this), 500);
    }

    /**
     * Static helper that takes the activity explicitly. It relaunches only when
     * RemoteValues.instance is null at the moment it runs.
     */
    public static void checkRemoteValuesOnResume(DashBoard dashBoard) {
        RemoteValues rv = RemoteValues.instance;
        if (rv == null)
            dashBoard.restartApp();
    }

    private void restartApp() {
        // The package's launcher intent. If it is null, nothing happens.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            if (!isFinishing() && !isDestroyed()) {
                // NEW_TASK with CLEAR_TOP starts the launcher entry point again. Finishing
                // afterwards removes this screen from the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish(); // finish current activity after starting the new one
            }
        }
    }

    //bottom dialog
    @SuppressLint("UseCompatLoadingForDrawables")
    private void bottomDialog() {

        // A new exit dialog is built each time back is pressed, unless the activity is already
        // finishing.
        if (!isFinishing()) {
            final Dialog exitDialog = new Dialog(DashBoard.this);
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.setContentView(R.layout.dialog_exit);
            exitDialog.setCanceledOnTouchOutside(true);
            // requireNonNull throws if the dialog has no window. The later getWindow() calls rely
            // on this check.
            Objects.requireNonNull(exitDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.getWindow().setGravity(Gravity.BOTTOM);
            exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations;

            final CardView exitBtn = exitDialog.findViewById(R.id.exitBtn);
            final CardView cancelbtn = exitDialog.findViewById(R.id.cancelBtn);
            final FrameLayout native_ad_exit = exitDialog.findViewById(R.id.native_ad_exit);
            // Native ad in the exit dialog
            CommonMethods commonMethods = CommonMethods.instance;
            RemoteValues rv = RemoteValues.instance;
            // The exit native ad is hidden when CommonMethods or RemoteValues is missing, when the
            // user is premium, or when showExitNative is off. It is shown only in the remaining
            // case.
            if (commonMethods == null || commonMethods.isPremium || rv == null || !rv.showExitNative) {
                native_ad_exit.setVisibility(View.GONE);
            } else {
                if (NativeAdManager.getInstance() != null) {
                    NativeAdManager.getInstance()
                            .showNativeAd("exitNative", this, native_ad_exit,
                                    R.layout.ad_unified_main_home);
                }
            }

            // Exit dismisses the dialog if it is showing and then calls finishAffinity, which
            // finishes this activity and those below it with the same affinity.
            exitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (exitDialog != null && exitDialog.isShowing()) {
                        exitDialog.dismiss();
                        finishAffinity();
                        return;
                    }
                    finishAffinity();
                }
            });

            // Cancel only dismisses the dialog, leaving the dashboard as it was.
            cancelbtn.setOnClickListener(v -> {
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                }

            });
            exitDialog.show();
            // Immersive mode is applied after show(), once the dialog window is displayed.
            SystemUIUtils.applyDialogImmersiveMode(exitDialog);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context with the chosen locale before anything else runs makes every
        // later getString on this activity resolve in that language.
        super.attachBaseContext(LocaleHelper.applyLocale(base));
    }

    //Listen for return from Settings
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // recreate() runs onCreate again with a non-null savedInstanceState. The restored fragment
        // is kept, and the attached context picks up the new locale.
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("language_changed", false)) recreate();
    }

    private void updateDialog() {

        // Unlike the exit dialog, this dialog can be cancelled with back, but
        // setCanceledOnTouchOutside is not set.
        if (!isFinishing()) {
            updateDialog = new Dialog(DashBoard.this);
            updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            updateDialog.setContentView(R.layout.update_dialog);
            updateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            updateDialog.getWindow().setGravity(Gravity.CENTER);
            updateDialog.setCancelable(true);
            final CardView update = updateDialog.findViewById(R.id.update);
            final TextView cancel = updateDialog.findViewById(R.id.close);
            final TextView updateInfo = updateDialog.findViewById(R.id.updateInfo);

            updateDialog.show();
            SystemUIUtils.applyDialogImmersiveMode(updateDialog);
            // The text is set after show(), from the string resource in the current locale.
            updateInfo.setText(getString(R.string.update_app_latest_version));

            cancel.setOnClickListener(view -> {
                FirebaseLogEvents.logEvent(this, "button_click_update_dialog_close_clicked");
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
            });

            update.setOnClickListener(view -> {
                FirebaseLogEvents.logEvent(this, "button_click_update_dialog_update_clicked");
                String packageName = getPackageName();
                // Builds a view intent for the store listing page of this app's own package name.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                updateDialog.dismiss();
            });

        }
    }


    /**
     * StringListAdapter callback with no action in this activity.
     */
    @Override
    public void onItemClicked(String imagePath) {
    }

    /**
     * StyleAdapter callback with no action in this activity.
     */
    @Override
    public void onStyleClick(String styleName, int position) {
    }

    /**
     * ImageFragment callback with no action in this activity.
     */
    public void onImageClick(String imagePath) {
    }


    /**
     * The fourth argument is passed as the package for Resources.getIdentifier, which returns 0
     * when no resource of that name and type exists.
     */
    public static int getResourceId(Context context, String name, String type, String s) {
        return context.getResources().getIdentifier(name, type, s);
    }
}
