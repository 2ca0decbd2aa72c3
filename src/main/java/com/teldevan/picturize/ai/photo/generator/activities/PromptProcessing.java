/*
 * Runs the wait screen for prompt-based image generation. onCreate sets up ads, a looping
 * background video, a three-card tips pager with dot indicators and a GIF, and marks CommonMethods
 * as busy. It then sends the prompt, with or without an attached image, through the
 * PromptApiHandler singleton and saves it as a recent prompt. The static imageLoadedPrompt takes
 * the finished bitmap and opens either PromptResult or, for non-premium users over the remote
 * threshold, the premium screen, whose outcome returns through onActivityResult. Static fields
 * carry the prompt, the analytics instance and the API handler between the static and instance
 * paths.
 */
package com.teldevan.picturize.ai.photo.generator.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.PromptApiHandler;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.methods.ShowPremiumScreenCountManeger;
import com.teldevan.picturize.ai.photo.generator.services.LocaleHelper;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.util.Random;

import unnamed.AppUtils;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable3;

public class PromptProcessing extends AppCompatActivity {

    /**
     * Action of the local broadcast sent each time this screen hands off to PromptResult.
     */
    public static final String ACTION_FINISH_PROCESSING = "com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing";
    public static PromptProcessing processingInstace;
    /**
     * Static so that imageLoadedPrompt and onActivityResult can read it. It is only set when the
     * intent carries "enterdPrompt"; otherwise it keeps the value from an earlier run.
     */
    static String promptUsed;
    /**
     * Assigned in onCreate; until then, logEvent and logScreenView drop their events silently.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    ImageView gifImageView;
    VideoView vidView;
    ImageView bgImagePros;
    /// for tipscards
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private ImageView[] dots;
    /**
     * The pager's page count and the dot count both come from this array, so each layout added
     * here adds one page and one dot.
     */
    private int[] layouts = {R.layout.tip_card_a, R.layout.tip_card_b, R.layout.tip_card_c};

    /**
     * Holds the PromptApiHandler singleton, which serves both text and image requests, so its
     * isImageRequest flag is reset on every call.
     */
    private static PromptApiHandler apiHandler;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext( LocaleHelper.applyLocale(newBase));
    }

    @Override
    public void onBackPressed() {
        // Prevent going back to the previous screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        setContentView(R.layout.activity_prompt_processing);

        FirebaseLogEvents.logEvent(this,"screen_view_prompt_processing");

        // adding window inset wrroer
        SystemUIUtils.setupSystemUI(PromptProcessing.this);
        // Pads the root once by the system-bar insets, then the listener removes itself.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> applySystemBarPaddingAndClear(v, insets));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        processingInstace = this;

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        bgImagePros = findViewById(R.id.bgImagePros);
        vidView = findViewById(R.id.vidView);

        FrameLayout adContainer = findViewById(R.id.ad_container_processing);
        // The native ad is requested before the premium check below, so for premium users it loads
        // into a container that is then hidden.
        if (NativeAdManager.getInstance() != null)
            NativeAdManager.getInstance().showNativeAd("promptprocessing",this,adContainer,R.layout.ad_unified_main_home);

        if (RemoteValues.instance != null) { if(RemoteValues.instance.interstitialEnabled) {if (InterstitialAdManager.getInstance() != null) {InterstitialAdManager.getInstance().showAd(this, "result");}}}

        if (CommonMethods.instance == null||CommonMethods.instance.isPremium) {
            adContainer.setVisibility(View.GONE);
        }
        // An android.resource URI lets the VideoView play the raw video bundled in this package.
        Uri prosUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pros_vid);

        // Set up the background video from a separate thread
        new Thread(new DispatchRunnable3(7, this, prosUri)).start();


        // Set before either API call below starts.
        if (CommonMethods.instance != null) {
            CommonMethods.instance.processingActive = true;
            CommonMethods.instance.waitingForResult = true;
        }

        gifImageView = findViewById(R.id.gifImageView);

        // Tip pages come from the adapter and the dots are rebuilt on each page change, so the
        // dots always match the pager.
        MyPagerAdapter myadapter = new MyPagerAdapter();
        viewPager.setAdapter(myadapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // adding bottom dots
        addBottomDots(0);

        if (getIntent().hasExtra("enterdPrompt")) {
            promptUsed = getIntent().getStringExtra("enterdPrompt");

            // Only the presence of "imageAdded" is checked, not its value. The image variant then
            // reads the file path from "imgPath".
            if (getIntent().hasExtra("imageAdded")) {
                callImageAPI(getIntent().getStringExtra("enterdPrompt"), getIntent().getStringExtra("imgPath"));
            } else {
                callAPI(getIntent().getStringExtra("enterdPrompt"), this);
            }

            // Checks CommonMethods.instance for null here, like the checks earlier in this
            // method.
            if (CommonMethods.instance != null) CommonMethods.instance.saveRecentPrompt(this, promptUsed);
        }


        // Glide.with(this) ties the GIF load to this activity's lifecycle.
        Glide.with(this).asGif().load(R.drawable.processing).into(gifImageView);

    }//onCreate end b

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen counts as another screen view.
        logScreenView();
        //this runnable is used to restart if Remote is empty due to some reason
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this,23), 500);
    }

    /**
     * Looping is set on the prepared MediaPlayer, so the VideoView replays without a completion
     * listener. Playback starts only once preparation has finished.
     */
    public static void startLoopingVideo(PromptProcessing activity, MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        activity.vidView.start();
    }

    public static void setVideoUri(final PromptProcessing activity, Uri prosUri) {
        // setVideoURI only queues the load, and playback begins in the prepared callback. Any
        // exception is printed, and the video stays idle.
        try {
            activity.vidView.setVideoURI(prosUri);
            activity.vidView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    PromptProcessing.startLoopingVideo(activity, mediaPlayer);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so it can be called with any Context. The shared handler is switched to text mode
     * before the task is built. The task gets the prompt plus the "imageGenerate" argument.
     */
    public static void callAPI(String prompt, Context context) {
        logEvent("calling_api");
        apiHandler = PromptApiHandler.getInstance();
        apiHandler.isImageRequest = false;
        PromptApiHandler.ApiRequestTask requestTask = apiHandler.new ApiRequestTask(context);
        requestTask.execute(prompt, "imageGenerate");
        FirebaseAnalytics.getInstance(context);
        apiHandler.context = context;
    }

    private void callImageAPI(String promp, String imagePath) {
        logEvent("calling_api");
        apiHandler = PromptApiHandler.getInstance();

        Random rand = new Random();
        // nextInt() covers the whole int range, negatives included, and is passed to the task with
        // the prompt.
        int int_random = rand.nextInt();

        // Set before the task is built, because the same handler instance also runs text requests.
        apiHandler.isImageRequest = true;
        PromptApiHandler.ApiRequestTask requestTask = apiHandler.new ApiRequestTask(this, promp, int_random);
        requestTask.execute(imagePath);
        FirebaseAnalytics.getInstance(PromptProcessing.this);
    }

    /**
     * A null bitmap does nothing, and the passed activity stays open.
     */
    public static void imageLoadedPrompt(Activity activity, Bitmap imageBitmap) {
        if (imageBitmap != null) {
            // Premium users always go straight to the result, and the passed activity finishes
            // after the broadcast.
            if(CommonMethods.instance != null && CommonMethods.instance.isPremium){
            Intent intent = new Intent(activity, PromptResult.class);
            intent.putExtra("enterdPrompt", promptUsed);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.zoom_in,R.anim.zoom_out);

                try {
                    // Sends the finish action in-process. A SecurityException is swallowed so that
                    // navigation still completes.
                    Intent intent2 = new Intent(ACTION_FINISH_PROCESSING);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
                } catch (SecurityException e) {
                    // ignored
                }

            activity.finish();
            }else{
                // For non-premium users, every navigation below needs remote values, a
                // CommonMethods instance and a threshold above zero. With a threshold of 0 or -1,
                // or either instance missing, nothing happens and the activity stays open.
                int count = ShowPremiumScreenCountManeger.getVisitCountPremiumScreenCount(activity);
                if (RemoteValues.instance != null) {
                    if (CommonMethods.instance != null) {
                        if (RemoteValues.instance.premiumThreshold != -1 && RemoteValues.instance.premiumThreshold > 0) {

                            // Example: with a threshold of 3, a count of 3 opens the result
                            // directly. A count of 4 opens the premium screen when premiumFlow is
                            // on, and the result otherwise.
                            if (count > RemoteValues.instance.premiumThreshold) {
                                if (RemoteValues.instance.premiumFlow) {
                                    Intent intent = new Intent(activity, PremiumScreen.class);
                                    intent.putExtra("enablePremiumFlowAndChooseAction","afterGettingResultPremium");
                                    // The passed activity is not finished here. The outcome is
                                    // delivered to that activity, and this class's
                                    // onActivityResult handles it when the activity is a
                                    // PromptProcessing.
                                    activity.startActivityForResult(intent,RESULT_PREMIUM);
                                } else {
                                    //dont go premium
                                    Intent intent2 = new Intent(activity, PromptResult.class);
                                    intent2.putExtra("enterdPrompt", promptUsed);
                                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent2);
                                    activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                                    try {
                                        Intent intent = new Intent(ACTION_FINISH_PROCESSING);
                                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                                    } catch (SecurityException e) {
                                        // ignored
                                    }
                                    activity.finish();
                                }
                            } else {
                                // below the threshold, show the result directly
                                Intent intent2 = new Intent(activity, PromptResult.class);
                                intent2.putExtra("enterdPrompt", promptUsed);
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent2);
                                activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                                try {
                                    Intent intent = new Intent(ACTION_FINISH_PROCESSING);
                                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                                } catch (SecurityException e) {
                                    // ignored
                                }
                                activity.finish();
                            }
                        }
                    }
                }
            }
        }
    }

    public static WindowInsetsCompat applySystemBarPaddingAndClear(View v, WindowInsetsCompat insets) {
        // Pads the view once by the current system-bar insets, then detaches the listener so later
        // inset changes are ignored.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        ViewCompat.setOnApplyWindowInsetsListener(v, null);
        return insets;
    }

    private static void logEvent(String event) {
        if (mFirebaseAnalytics != null) {
            // The event name is used both as the CONTENT_TYPE value in the bundle and as the event
            // passed to the analytics call.
            Bundle params = AppUtils.createBundle( FirebaseAnalytics.Param.CONTENT_TYPE,event);
            mFirebaseAnalytics.a(params,event);
        }

    }

    private void logScreenView() {
        if (mFirebaseAnalytics != null) {
            // Screen name is always "Processing"; the screen class is the runtime simple name of
            // this activity.
            Bundle params = AppUtils.createBundle(FirebaseAnalytics.Param.SCREEN_NAME, "Processing");
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
            mFirebaseAnalytics.a(params, FirebaseAnalytics.Event.SCREEN_VIEW);
        }
    }

	
    /**
     * Every page selection rebuilds the whole dot row with the new page highlighted.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    public static void restartIfRemoteMissing(PromptProcessing context) {
        // Static entry point that reaches the private restartApp through the given activity, and
        // only when remote values are still missing.
        if (RemoteValues.instance == null) {
            // Restart the app if RemoteValues is null
            context.restartApp();
        }
    }

    public static int[] getLayouts(PromptProcessing activity) {
        // Static accessor that lets the adapter and other code read the private layouts array
        // through an activity reference.
        return activity.layouts;
    }

    public static void updateBottomDots(PromptProcessing activity, int currentPage) {
        activity.addBottomDots(currentPage);
    }

    private void addBottomDots(int currentPage) {
        // Rebuilds all dots from scratch on each call instead of toggling the old ones.
        // removeAllViews keeps the row from growing with repeated calls.
        dots = new ImageView[layouts.length];

        dotsLayout.removeAllViews();

        // One unselected dot is added per layout. setMargins takes pixels, so the 8 px gap does
        // not scale with screen density.
        for (int i = 0; i < layouts.length; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageResource(R.drawable.ic_dot_unselected);
            // create wrap-content layout parameters

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // set margins
            params.setMargins(8, 0, 8, 0);
            dotsLayout.addView(dots[i], params);
        }

        // currentPage must be between 0 and layouts.length - 1, or the array index throws. The
        // length check only guards an empty layouts array.
        if (dots.length > 0)
            dots[currentPage].setImageResource(R.drawable.ic_dot_selected);

    }

    public static class MarginPageTransformer implements ViewPager.PageTransformer {
        // Pages keep a zero horizontal offset
        public void transformPage(View view, float position) {
            float xOffset = -position * 0;
            view.setTranslationX(xOffset);
        }
    }

    private void restartApp() {
        // The launch intent can be null, and the restart is skipped for a finishing or destroyed
        // activity. CLEAR_TOP with NEW_TASK reopens the launcher activity, and finish closes this
        // screen.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null && !isFinishing() && !isDestroyed()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    public class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows the layouts array, so pages and dots stay in step.
            return getLayouts(PromptProcessing.this).length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so comparing by identity is
            // enough.
            return (view == object);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // The page is inflated with attachToRoot false and added explicitly, so the same view
            // can be returned as the page key.
            View view = inflater.inflate(getLayouts(PromptProcessing.this)[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes exactly the view returned by instantiateItem for this position.
            container.removeView(view);
        }
    }

    /**
     * Shows a non-cancelable error dialog; its only way out is the cancel button, which leaves the
     * screen.
     */
    public void noServer(){
        // Only show the dialog while the activity is still active
        if(!this.isFinishing()) {
            Dialog noServerDialog = new Dialog(this);
            noServerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noServerDialog.setContentView(R.layout.dialog_no_server);

            noServerDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT
                    , WindowManager.LayoutParams.WRAP_CONTENT);
            noServerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            noServerDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            // With setCancelable(false), the back key and outside touches cannot dismiss the
            // dialog.
            noServerDialog.setCancelable(false);

            noServerDialog.show();

            SystemUIUtils.setupDialogSystemUI(noServerDialog);

            TextView canceldialog = noServerDialog.findViewById(R.id.cancel_warning_dialog);
            canceldialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseLogEvents.logEvent(PromptProcessing.this,"button_click_no_server_dialog_cancel");
                    if (noServerDialog != null && noServerDialog.isShowing()) {
                        noServerDialog.dismiss();
                    }
                    // Calls the superclass back handling directly, which bypasses this class's
                    // no-op onBackPressed, and then finishes.
                    PromptProcessing.super.onBackPressed();
                    finish();
                }
            });
        }}


    /**
     * Request code that links the premium screen started in imageLoadedPrompt to the check in
     * onActivityResult.
     */
    private static final int RESULT_PREMIUM = 111;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_PREMIUM) {
            // OK and CANCELED take the same path. Any other result code shows the no-server
            // dialog.
            if (resultCode == RESULT_OK||resultCode == RESULT_CANCELED) {
                // The result only opens when CommonMethods holds a subscription object; otherwise
                // the no-server dialog is shown.
                if(!(CommonMethods.instance==null||CommonMethods.instance.subscription==null)) {
                    Intent intent = new Intent(getApplicationContext(), PromptResult.class);
                    intent.putExtra("enterdPrompt", promptUsed);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);

                    try {
                        Intent intentBroadCast = new Intent(ACTION_FINISH_PROCESSING);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadCast);
                    } catch (SecurityException e) {
                        // ignored
                    }

                    finish();
                }else{
                    noServer();
                }
            }else{
                noServer();
            }
        }
    }
}
