/*
 * Runs the main text-to-image screen. The user writes a prompt by typing, by voice, from the
 * surprise list, from the inspiration feed or from history, and picks an art style from a grid.
 * Tapping generate checks the prompt against remote blocked words and then either starts
 * PromptProcessing directly for premium users or shows an ad dialog first. Most settings and flags
 * come from the shared RemoteValues and CommonMethods singletons: feed JSON, URLs, ad switches,
 * premium state and the selected style. Those singletons are read in onCreateView, onResume and
 * the click handlers. The feed JSON fills a ViewPager2 with one ImageFragment per category, and a
 * TabLayout is kept in step with it.
 */
package com.teldevan.picturize.ai.photo.generator.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.StyleItem;
import com.teldevan.picturize.ai.photo.generator.activities.ArtStyle;
import com.teldevan.picturize.ai.photo.generator.activities.DashBoard;
import com.teldevan.picturize.ai.photo.generator.activities.Feed;
import com.teldevan.picturize.ai.photo.generator.activities.HistoryActivity;
import com.teldevan.picturize.ai.photo.generator.activities.PremiumScreen;
import com.teldevan.picturize.ai.photo.generator.activities.PromptProcessing;
import com.teldevan.picturize.ai.photo.generator.adapters.StringListAdapter;
import com.teldevan.picturize.ai.photo.generator.adapters.StyleAdapter;
import com.teldevan.picturize.ai.photo.generator.ads.NativeAdManager;
import com.teldevan.picturize.ai.photo.generator.data.ImageData;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.AppManager;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;
import com.teldevan.picturize.ai.photo.generator.services.SystemUIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ClickActionListener;
import unnamed.ClickDispatcher;
import unnamed.DispatchHolder;
import unnamed.GenerateResultCallback;
import unnamed.TabLayoutRunnable;

public class GenerateFragment extends Fragment implements ImageFragment.OnChildFragmentInteractionListener, ImageFragment.OnImageClickListener, StringListAdapter.OnItemClickedListener, StyleAdapter.OnStyleClickListener {

    /**
     * Assigned in onCreateView; until then logEvent skips logging because this is null.
     */
    public FirebaseAnalytics analytics;
    public TextView charCount;
    public EditText promptInput;
    public TabLayout tabLayout;
    public LinearLayout surpriseLayout,prevUpLayout;
    public View fragmentView;

    public String[] styleNames;
    public ViewPager2 viewPager;
    public TextView gotoArtText, communityText;
    public ImageView deleteTextButton,deleteUpImage,micIcon;
    public RelativeLayout nextUpLayout;
    public ImageView uploadedImageView;
    public ImageView historyButton;

    public StyleAdapter styleAdapter;
    public RecyclerView inspireRecycler, artRecycler;
    public Dialog updateDialog;
    public SharedPreferences.Editor updatePrefsEditor;
    public SharedPreferences updatePrefs;
    /**
     * Raw list of StyleItem objects handed to StyleAdapter; positions here match the adapter's
     * selectedPosition, not necessarily the index into styleNames.
     */
    public ArrayList styleItems;
    /**
     * Decides in startPromptProcessing whether imgPath is sent along with the prompt; the delete
     * button on the uploaded image resets it to false.
     */
    public boolean hasImage;

    public LinearLayout inspireLayout, editLayout, generatePromptLayout, generateNowLayout, addImageLayout, uploadImageLayout;
    public LinearLayout errorLayout, rootLayout;

    /**
     * Shared by the add-image ad flow. It is created when the reward ad load starts and dismissed
     * by whichever load callback finishes, so any callback may find it null or already dismissed.
     */
    public Dialog loadingAdDialog;


    public GenerateFragment() {
        // Required empty public constructor
    }

    /**
     * Five fixed prompts for the surprise button, which picks one uniformly at random.
     */
    public final String[] surprisePrompts = {
            "A mystical forest where ancient trees intertwine, their gnarled roots forming intricate patterns on the forest floor.",
            "An underwater city inhabited by merfolk, with colorful coral structures and bioluminescent creatures",
            "A futuristic cybernetic laboratory where scientists work on enhancing human abilities.",
            "A serene mountain peak at sunrise, with mist rolling over the valleys below.",
            "A steampunk airship soaring through the clouds, with gears, cogs, and billowing smoke."
    };

    /**
     * Sent as the imgPath extra to PromptProcessing only when hasImage is true; otherwise it is
     * not read.
     */
    public String imagePath="";


    @Override
    public void onResume() {
        // Each resume adds a new global layout listener to the root view. That listener swaps the
        // bottom generate button for the inline one while the soft keyboard is open.
        super.onResume();


        if (this.generatePromptLayout != null) {
            final View rootView = this.generatePromptLayout.getRootView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Last known keyboard state, kept per listener, so the layouts are toggled only
                // when the state actually changes and not on every layout pass.
                private boolean keyboardVisible = false;

                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = rootView.getRootView().getHeight();


                    // The visible display frame shrinks when the keyboard opens, so the gap
                    // between the full root height and the frame's bottom edge is taken as the
                    // keyboard height.
                    int keypadHeight = screenHeight - r.bottom;


                    // A 15% threshold keeps system bars from counting as a keyboard. For a 2000 px
                    // screen the limit is 300 px: a bottom edge of 1200 gives 800 and counts as
                    // visible, while 1950 gives 50 and counts as hidden.
                    boolean isKeyboardVisible = keypadHeight > screenHeight * 0.15;

                    if (isKeyboardVisible != keyboardVisible) {
                        keyboardVisible = isKeyboardVisible;

                        if (keyboardVisible) {


                            // While typing, the inline generateNow button is shown instead of the
                            // goto_generate_prompt bar; both call handleGenerate.
                            generatePromptLayout.setVisibility(View.GONE);
                            generateNowLayout.setVisibility(View.VISIBLE);
                        } else {


                            generatePromptLayout.setVisibility(View.VISIBLE);
                            generateNowLayout.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        // A style chosen in ArtStyle ("see all") while this screen was hidden shows in the strip.
        if (styleAdapter != null) {
            styleAdapter.selectedPosition = CommonMethods.instance.selectedStylePosition;
            styleAdapter.notifyDataSetChanged();
        }

        // HistoryActivity hands a chosen prompt over through this preference key, so it is applied
        // on the next resume of this screen.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE);
        String selectedText = sharedPreferences.getString("last_selected_history", null);

        if (selectedText != null) {

            promptInput.setText(selectedText);


            // Places the cursor after the restored text so the user continues typing at the end.
            promptInput.setSelection(selectedText.length());


            // Removing the key consumes the value once; without this, every later resume would
            // overwrite whatever the user typed with the old history entry.
            sharedPreferences.edit().remove("last_selected_history").apply();
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Screen-view event logged each time the view is created, so returning from the back stack
        // logs again.
        if (isAdded() && getContext() != null) {
            FirebaseLogEvents.logEvent(requireContext(), "screen_view_generatefragment");
        }

        // Stores the application context, not the activity, in the shared AppManager field, so the
        // field does not hold on to this fragment's activity.
        AppManager.appContext = requireContext().getApplicationContext();
        fragmentView = inflater.inflate(R.layout.fragment_generate, container, false);
        analytics = FirebaseAnalytics.getInstance(getContext());

        generatePromptLayout = fragmentView.findViewById(R.id.goto_generate_prompt);

        promptInput = fragmentView.findViewById(R.id.edit_text);

        charCount = fragmentView.findViewById(R.id.char_count);
        editLayout = fragmentView.findViewById(R.id.edit_lay);


        rootLayout = fragmentView.findViewById(R.id.rootLay);

        ImageView upImg = fragmentView.findViewById(R.id.theme_one);
        ImageView downImg = fragmentView.findViewById(R.id.theme_two);
        ImageView womenImg = fragmentView.findViewById(R.id.theme_three);
        ImageView animalImg = fragmentView.findViewById(R.id.theme_four);
        TextView txtA = fragmentView.findViewById(R.id.text_a);
        TextView txtB = fragmentView.findViewById(R.id.text_b);
        TextView txtC = fragmentView.findViewById(R.id.text_c);
        TextView txtD = fragmentView.findViewById(R.id.text_d);

        surpriseLayout = fragmentView.findViewById(R.id.surprise);
        gotoArtText = fragmentView.findViewById(R.id.goto_art);


        historyButton = fragmentView.findViewById(R.id.historyOpen);


        communityText = fragmentView.findViewById(R.id.communityText);

        generateNowLayout = fragmentView.findViewById(R.id.generateNow);

        artRecycler = fragmentView.findViewById(R.id.artCylce);

        deleteTextButton = fragmentView.findViewById(R.id.delText);
        inspireLayout = fragmentView.findViewById(R.id.inspireFeed);

        errorLayout = fragmentView.findViewById(R.id.errorMessage);

        uploadImageLayout=fragmentView.findViewById(R.id.uploadImage);
        TextView uploadTextView=fragmentView.findViewById(R.id.uploadText);
        uploadedImageView = fragmentView.findViewById(R.id.imageViewUp);
        prevUpLayout = fragmentView.findViewById(R.id.prevUp);
        nextUpLayout = fragmentView.findViewById(R.id.nextUp);
        deleteUpImage = fragmentView.findViewById(R.id.delUp);

        addImageLayout = fragmentView.findViewById(R.id.addImgLay);

        ImageView uploadingImage=fragmentView.findViewById(R.id.enImg);
        TextView uploadingImageText=fragmentView.findViewById(R.id.enText);

        micIcon=fragmentView.findViewById(R.id.mic_icon);
        errorLayout.setVisibility(View.GONE);


        viewPager = fragmentView.findViewById(R.id.viewPager);
        tabLayout = fragmentView.findViewById(R.id.tabLayout);
        inspireRecycler = fragmentView.findViewById(R.id.inspire_cycle);


        float density = getResources().getDisplayMetrics().density;
        float marginInDp = 10;


        // Converts 10 dp to pixels with the screen density; at density 3.0 the generate bar is
        // moved up by 30 px.
        float marginInPixels = marginInDp * density;


        generatePromptLayout.setTranslationY(-marginInPixels);

        // Order matters: the style loop below pairs styleNames[i] with the drawable found for
        // index i, so inserting or reordering names shifts every label against its image.
        styleNames = new String[]{
                getString(R.string.no_style),
                getString(R.string.anime),
                getString(R.string.fantasy),
                getString(R.string.gothic),
                getString(R.string.disney),
                getString(R.string.neon),
                getString(R.string.retro),
                getString(R.string.ink_art),
                getString(R.string.cyberpunk),
                getString(R.string.aquatic),
                getString(R.string.vibrant),
                getString(R.string.micro_art),
                getString(R.string.glass_art),
                getString(R.string.sticker_art),
                getString(R.string.mascot_logo),
                getString(R.string.a3d_logo),
                getString(R.string.minimalist_logo),
                getString(R.string.pop_art),
                getString(R.string.clipart),
                getString(R.string.cubism),
                getString(R.string.candyland),
                getString(R.string.pixel_art)
        };

        // On API 33 and later, notification posting needs a runtime grant. The request uses code
        // 910 and the screen goes on setting up without waiting for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission((Activity) getContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {


                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 910);
            }
        }

        // Starts loading the native ad for the "promptprocessing" slot in advance, but only when
        // remote config has native ads enabled and the manager exists.
        if (RemoteValues.instance != null) {
            if (RemoteValues.instance.nativeAdEnabled && NativeAdManager.getInstance()!=null){
                if (RemoteValues.instance.nativeAdEnabled) {
                    if (NativeAdManager.getInstance() != null) {
                        NativeAdManager.getInstance().loadNativeAd(requireContext(), "promptprocessing", getString(R.string.processing_native));
                    }
                }
            }
        }

        // Premium users see the upload area at once. Other users get a dialog sending them to the
        // premium screen. Nothing happens when CommonMethods.instance is null.
        addImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (CommonMethods.instance != null) {

                    if (CommonMethods.instance.isPremium) {
                        uploadImageLayout.setVisibility(View.VISIBLE);
                    } else {

                        final Dialog dialog = new Dialog(getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.reward_ad_dialog);
                        // Transparent window background so the dialog layout's own rounded card
                        // shows without the default frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setGravity(Gravity.CENTER);

                        Window window = dialog.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            layoutParams.copyFrom(window.getAttributes());
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            // Dims the screen behind the dialog to half opacity; FLAG_DIM_BEHIND
                            // must be added for dimAmount to take effect.
                            layoutParams.dimAmount = 0.5f;
                            window.setAttributes(layoutParams);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }

                        LinearLayout goPremiumButton = dialog.findViewById(R.id.go_premium);
                        LinearLayout proLayout = dialog.findViewById(R.id.proLayout);
                        TextView orText=dialog.findViewById(R.id.orText);
                        RelativeLayout rewardAdButton = dialog.findViewById(R.id.watch_reward_ad);
                        TextView gradientTextView = dialog.findViewById(R.id.gradient);
                        TextView createImg=dialog.findViewById(R.id.createImg);

                        ImageView closeButton = dialog.findViewById(R.id.closeButtonFullScreen);


                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // In this dialog the "or" separator and the reward ad button are hidden,
                        // so the visible choices are the premium button and close.
                        orText.setVisibility(View.GONE);
                        rewardAdButton.setVisibility(View.GONE);
                        // The gradient needs the text view's measured width, which is zero before
                        // layout, so it is built in the first global layout pass.
                        createImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {

                                // Removing the listener first makes the gradient be applied once
                                // instead of on every later layout pass.
                                createImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                // Horizontal gradient from x = 0 to the view's width; CLAMP
                                // extends the end colors past those points.
                                LinearGradient linearGradient = new LinearGradient(
                                        0, 0,
                                        createImg.getWidth(), 0,
                                        new int[]{Color.parseColor("#5647EC"), Color.parseColor("#0CB7FD")},
                                        null,
                                        Shader.TileMode.CLAMP
                                );


                                createImg.getPaint().setShader(linearGradient);


                                createImg.invalidate();
                            }
                        });


                        // Shown before the remote flag is read, so proLayout's visibility is
                        // adjusted on a dialog that is already visible.
                        if (!dialog.isShowing()) {
                            dialog.show();
                            SystemUIUtils.applyDialogStyle(dialog);
                        }
                        if (RemoteValues.instance != null) {

                            if (RemoteValues.instance.proOptionVisible) {

                                proLayout.setVisibility(View.VISIBLE);

                            } else {

                                proLayout.setVisibility(View.GONE);
                            }

                        }


                        goPremiumButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                                // Request code 1111 is handled in onActivityResult, which reveals
                                // the upload area if the user became premium on that screen.
                                startActivityForResult(new Intent((Activity) getContext(), PremiumScreen.class).putExtra("enablePremiumFlowAndChooseAction", "homeProTopRight"), 1111);

                            }
                        });

                        rewardAdButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();


                                // Rewarded ad flow: load an ad, show it, and once it is dismissed
                                // after a reward, start prompt processing. On a failed load it
                                // tries once more before falling back.
                                AdRequest adRequest = new AdRequest.Builder().build();

                                RewardedAd.load((Activity) getContext(), getString(R.string.admob_reward), adRequest,
                                        new RewardedAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(RewardedAd ad) {

                                                Activity activity = (Activity) getContext();

                                                if (ad != null) {
                                                    // The full-screen callback is attached only after
                                                    // the reward is earned, so startPromptProcessing
                                                    // runs on dismissal only when the user watched far
                                                    // enough to earn it.
                                                    ad.show(activity, new OnUserEarnedRewardListener() {
                                                        @Override
                                                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                                            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                                                                @Override
                                                                public void onAdShowedFullScreenContent() {
                                                                }

                                                                @Override
                                                                public void onAdImpression() {
                                                                }

                                                                @Override
                                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                                }

                                                                @Override
                                                                public void onAdDismissedFullScreenContent() {
                                                                    startPromptProcessing();

                                                                }

                                                                @Override
                                                                public void onAdClicked() {
                                                                }
                                                            };
                                                            ad.setFullScreenContentCallback(fullScreenContentCallback);

                                                        }
                                                    });
                                                }
                                                // Runs whether or not the ad was non-null, so the
                                                // loading spinner goes away in both cases.
                                                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                                                    loadingAdDialog.dismiss();

                                                }

                                            }

                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                                                String errrMsg = "AdMobAd not loaded: ";
                                                errrMsg += getString(R.string.admob_reward) + " -> " + loadAdError.getMessage();

                                                // Second and last load attempt with a fresh request
                                                // after the first one fails.
                                                AdRequest adRequest = new AdRequest.Builder().build();

                                                RewardedAd.load((Activity) getContext(), getString(R.string.admob_reward), adRequest,
                                                        new RewardedAdLoadCallback() {
                                                            @Override
                                                            public void onAdLoaded(RewardedAd ad) {

                                                                Activity activity = (Activity) getContext();

                                                                if (ad != null) {
                                                                    ad.show(activity, new OnUserEarnedRewardListener() {
                                                                        @Override
                                                                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                                                            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                                                                                @Override
                                                                                public void onAdShowedFullScreenContent() {
                                                                                }

                                                                                @Override
                                                                                public void onAdImpression() {
                                                                                }

                                                                                @Override
                                                                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                                                }

                                                                                @Override
                                                                                public void onAdDismissedFullScreenContent() {
                                                                                    startPromptProcessing();

                                                                                }

                                                                                @Override
                                                                                public void onAdClicked() {
                                                                                }
                                                                            };
                                                                            ad.setFullScreenContentCallback(fullScreenContentCallback);

                                                                        }
                                                                    });
                                                                }
                                                                if (loadingAdDialog != null && loadingAdDialog.isShowing()) {
                                                                    loadingAdDialog.dismiss();

                                                                }
                                                            }

                                                            @Override
                                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {


                                                                String errrMsg = "AdMobAd not loaded: ";
                                                                errrMsg += getString(R.string.admob_reward) + " -> " + loadAdError.getMessage();

                                                                // After the second failure the user is not blocked:
                                                                // after a 2000 ms delay the loading dialog is closed
                                                                // and processing starts without an ad.
                                                                Handler handler = new Handler();

                                                                int delayMillis = 2000;

                                                                handler.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {

                                                                        if (loadingAdDialog != null) {
                                                                            if (loadingAdDialog.isShowing()) {
                                                                                loadingAdDialog.dismiss();

                                                                            }
                                                                        }

                                                                        startPromptProcessing();

                                                                    }
                                                                }, delayMillis);


                                                            }
                                                        });


                                            }
                                        });


                                // Built right after RewardedAd.load is called. Loading is
                                // asynchronous, so the dialog normally exists before any load
                                // callback tries to dismiss it. It is skipped when the activity is
                                // gone or finishing.
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    loadingAdDialog = new Dialog((Activity) getContext());
                                    loadingAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    loadingAdDialog.setContentView(R.layout.loading_ad_gif);
                                    // Not cancelable, so the user cannot dismiss the spinner while
                                    // an ad is loading; only the load callbacks close it.
                                    loadingAdDialog.setCancelable(false);
                                    loadingAdDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    AppUtils.setWindowColor(loadingAdDialog.getWindow(), Color.TRANSPARENT);
                                    loadingAdDialog.getWindow().setGravity(Gravity.CENTER);
                                    ImageView gifImageView = loadingAdDialog.findViewById(R.id.gif_ad);

                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        // Glide plays the loading GIF from resources and is tied
                                        // to the activity's lifecycle; it is skipped for a
                                        // finishing activity.
                                        Glide.with((Activity) getContext())
                                                .asGif()
                                                .load(R.drawable.loading_ad)
                                                .into(gifImageView);
                                    }
                                    loadingAdDialog.show();

                                }
                                Toast.makeText((Activity) getContext(), getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }


                }
            }
        });

        uploadImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image permission depends on API level. API 33 and later ask for READ_MEDIA_IMAGES;
                // earlier versions ask for the legacy storage permissions. Request code 2 is not
                // handled in this fragment, so the picker opens only on a later tap once
                // permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission((Activity) getContext(), android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {


                        ActivityCompat.requestPermissions((Activity) getContext(), new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 2);

                    } else {


                        openImagePicker();
                    }
                } else {


                    if (ContextCompat.checkSelfPermission((Activity) getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {


                        ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    } else {
                        openImagePicker();
                    }
                }
            }
        });
        // The microphone tap is passed to ClickDispatcher with this fragment and the value 2.
        // Speech results come back to onActivityResult under request code 1002.
        micIcon.setOnClickListener(new ClickDispatcher(this, 2));



        // Clears the uploaded image and switches the upload area back to the empty state; hasImage
        // false keeps imgPath out of the next PromptProcessing launch.
        deleteUpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasImage = false;
                uploadedImageView.setImageBitmap(null);
                nextUpLayout.setVisibility(View.GONE);
                prevUpLayout.setVisibility(View.VISIBLE);

            }
        });
        // Both launchers are registered in onCreateView and are used by openImagePicker and other
        // callers. Their results go to GenerateResultCallback with selector 0 for the image picker
        // and 1 for the upload launcher.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new GenerateResultCallback(this, 0));


        uploadResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new GenerateResultCallback(this, 1));


        String myText = "Some content in your message does not meet our community guidelines. Please try rephrasing your message";
        SpannableString styledText = new SpannableString(myText);
        // The characters from 47 up to 67 of myText are exactly "community guidelines", so the
        // underline and the link cover those two words; changing the text means recomputing both
        // indexes.
        int startIndex = 47;
        int endIndex = 67;


        styledText.setSpan(new UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RemoteValues remoteValues;
                if (RemoteValues.instance != null) {
                    remoteValues = RemoteValues.instance;
                    String url;

                    // The link does nothing when the community guidelines URL is empty. It throws if
                    // the URL is null.
                    if (!remoteValues.communityGuidelinesUrl.equals("")) {
                        url = remoteValues.communityGuidelinesUrl;
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();

                        customTabsIntent.launchUrl((Activity) getContext(), Uri.parse(url));
                    }

                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Turns off ClickableSpan's own underline and applies the purple link color.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.purple_200));
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        communityText.setText(styledText);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // link is not clickable.
        communityText.setMovementMethod(LinkMovementMethod.getInstance());


        // Resets the prompt box to its empty state. Clearing the text does not hide anything by
        // itself, because the TextWatcher only changes visibility when the length is above zero,
        // so each view is reset here by hand.
        deleteTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(requireContext(),"button_click_generatefragment_deletetext_clicked");
                promptInput.setHint(getString(R.string.describe_thoughts));
                promptInput.setHintTextColor(getResources().getColor(R.color.light_white));
                inspireLayout.setVisibility(View.VISIBLE);
                deleteTextButton.setVisibility(View.GONE);
                charCount.setVisibility(View.GONE);
                promptInput.setText("");
                errorLayout.setVisibility(View.GONE);
            }
        });

        inspireLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(requireContext(),"button_click_genertefragment_inspiration_clicked");
                String logEventType = "inspire_button";
                logEvent(logEventType);
                // Feed is opened with request code 121. Its result extra "promptImage" is copied
                // into the prompt in onActivityResult.
                startActivityForResult(new Intent((Activity) getContext(), Feed.class), 121);
            }
        });
        updatePrefs = getContext().getSharedPreferences("UpdateDialog", Context.MODE_PRIVATE);

        updatePrefsEditor = updatePrefs.edit();

        // Defaults to true, so a fresh install qualifies for the update dialog once.
        boolean onlyOnce = updatePrefs.getBoolean("onlyOnce", true);

        // RemoteValues.instance is dereferenced here without a null check, unlike the surrounding
        // code.
        if (RemoteValues.instance.updateVersion > 0) {
            // The outer check is covered by this one. With updateVersion 5 and a fresh flag the
            // dialog appears. With 3 it never appears and the flag stays true.
            if (RemoteValues.instance.updateVersion > 4) {
                if (onlyOnce) {
                    // The flag is written before the dialog is shown, so the dialog counts as seen
                    // even if the activity is finishing and it is never displayed.
                    updatePrefsEditor.putBoolean("onlyOnce", false);
                    updatePrefsEditor.apply();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        updateDialog = new Dialog(getContext());
                        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        updateDialog.setContentView(R.layout.update_dialog);
                        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        AppUtils.setWindowColor(updateDialog.getWindow(), Color.TRANSPARENT);
                        updateDialog.getWindow().setGravity(Gravity.CENTER);
                        updateDialog.setCancelable(true);
                        CardView update = (CardView) updateDialog.findViewById(R.id.update);
                        TextView close = (TextView) updateDialog.findViewById(R.id.close);
                        TextView adInfo = (TextView) updateDialog.findViewById(R.id.updateInfo);
                        if (!updateDialog.isShowing()) {
                            updateDialog.show();
                            SystemUIUtils.applyDialogStyle(updateDialog);
                        }
                        adInfo.setText(getString(R.string.update_app_latest_version));


                        update.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds the store listing address from this app's package name
                                // and opens it with a generic ACTION_VIEW intent.
                                String updateUrl = "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
                                Uri uri = Uri.parse(updateUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                updateDialog.dismiss();
                            }
                        });

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (updateDialog != null) {
                                    if (updateDialog.isShowing()) {
                                        updateDialog.dismiss();
                                    }
                                }
                            }
                        });
                    }

                }
            }
        }


        // Style grid with three columns.
        artRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));

        styleItems = new ArrayList<>();
        // The 22 style drawables are looked up by index; indexes without a drawable are skipped.
        // A skipped index shifts the positions in styleItems, so a position no longer equals its
        // index into styleNames.
        for (int i = 0; i < 22; i++) {
            // Each index i is turned into a drawable name and looked up at runtime; a result of 0
            // means no drawable by that name exists.
            String resourceName = AppUtils.prefixedName(i, "style_");
            int imageResId = DashBoard.getResourceId((Activity) getContext(), resourceName, "drawable", getContext().getPackageName());
            if (imageResId != 0) {
                StyleItem styleItem = new StyleItem(styleNames[i], imageResId);
                styleItems.add(styleItem);
            }
        }

        // The adapter reports taps back through onStyleClick on this fragment.
        styleAdapter = new StyleAdapter(styleItems, this, getContext());
        artRecycler.setAdapter(styleAdapter);

        // The selection stored in CommonMethods outlives this view, so a style chosen before the
        // view is rebuilt is highlighted again; -1 means nothing is selected.
        int prevStyleIndex = CommonMethods.instance.selectedStylePosition;
        if (prevStyleIndex != -1) {
            styleAdapter.selectedPosition = prevStyleIndex;
            styleAdapter.notifyDataSetChanged();
        }

        // Builds the inspiration tabs from the remote feed JSON. A null feed finishes the host
        // activity, and an empty string leaves the pager without an adapter.
        if (RemoteValues.instance != null) {
            RemoteValues remoteValues = RemoteValues.instance;

            String jsonData = "";
            if (remoteValues.feedJson != null) {
                jsonData = remoteValues.feedJson;
                if (!jsonData.equals("")) {
                    String jsonString = remoteValues.feedJson;
                    HashMap<String, List<ImageData>> categoryMap = new HashMap<>();

                    try {

                        // Expected shape: each top-level key is a category holding a "urls" array
                        // of objects with "url" and "prompt" strings. A missing field throws
                        // JSONException.
                        JSONObject jsonObject = new JSONObject(jsonString);


                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String categoryName = keys.next();
                            JSONObject categoryObject = jsonObject.getJSONObject(categoryName);
                            JSONArray urlsArray = categoryObject.getJSONArray("urls");

                            // Create a list to store ImageData objects for the current category
                            List<ImageData> urlList = new ArrayList<>();


                            for (int i = 0; i < urlsArray.length(); i++) {
                                JSONObject urlObject = urlsArray.getJSONObject(i);
                                String url = urlObject.getString("url");
                                String prompt = urlObject.getString("prompt");

                                urlList.add(new ImageData(url, prompt));
                            }

                            categoryMap.put(categoryName, urlList);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }




                    // The adapter gets the same map, so its page order and the tab titles below
                    // both follow this map's key iteration order, not the order in the JSON.
                    ViewPagerAdapter adapter = new ViewPagerAdapter(GenerateFragment.this, categoryMap);
                    viewPager.setAdapter(adapter);
                    // Position-to-category lookup for tab titles and analytics; it lines up with
                    // the adapter's pageKeys because both come from the same unchanged map.
                    ArrayList<String> viewPagerUrlsKeysList = new ArrayList<>(categoryMap.keySet());

                    // The third argument is the mediator's tab configuration step and receives the
                    // category keys; attach() creates one tab per pager page.
                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new DispatchHolder(10, this, viewPagerUrlsKeysList));


                    tabLayoutMediator.attach();

                    int tabCount = tabLayout.getTabCount();


                    tabLayout.post(new TabLayoutRunnable(this, 0));

                    // The first tab is selected when the mediator attaches, before the selection
                    // listener below is added. Its white selected style has to be applied here by
                    // hand.
                    if (tabLayout.getTabCount() > 0) {
                        TabLayout.Tab initialTab = tabLayout.getTabAt(0);
                        if (initialTab != null && initialTab.getCustomView() != null) {
                            View initialCustomTabView = initialTab.getCustomView();
                            TextView tabTextView = initialCustomTabView.findViewById(R.id.tab_text);
                            View tabTotLayout = initialCustomTabView.findViewById(R.id.tab_tot);

                            tabTextView.setTextColor(getResources().getColor(R.color.black_pure));
                            tabTotLayout.setBackground(getResources().getDrawable(R.drawable.tab_bac_white));
                        }
                    }


                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // The tab position indexes the key list, so the event name carries the
                            // category, for example "tablayout_generatefragment_" followed by the
                            // category key.
                            int position = tab.getPosition();
                            String selectedCategory = viewPagerUrlsKeysList.get(position);
                            FirebaseLogEvents.logEvent(requireContext(),"tablayout_generatefragment_"+selectedCategory);

                            if (tab.getCustomView() != null) {
                                View customTabView = tab.getCustomView();
                                TextView tabTextView = customTabView.findViewById(R.id.tab_text);
                                View tabTotLayout = customTabView.findViewById(R.id.tab_tot);


                                tabTextView.setTextColor(getResources().getColor(R.color.black_pure));
                                tabTotLayout.setBackground(getResources().getDrawable(R.drawable.tab_bac_white));
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            // Restores the unselected look: white text on the normal tab
                            // background.
                            if (tab.getCustomView() != null) {
                                View customTabView = tab.getCustomView();
                                TextView tabTextView = customTabView.findViewById(R.id.tab_text);

                                View tabTotLayout = customTabView.findViewById(R.id.tab_tot);

                                tabTextView.setTextColor(getResources().getColor(R.color.white));
                                tabTotLayout.setBackground(getResources().getDrawable(R.drawable.tab_bac));
                            }
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });


                }
            } else {
                // A null feed JSON is treated as fatal for this screen, and the host activity is
                // closed.
                if (getActivity() != null) {

                    getActivity().finish();
                }
            }

        }


        surpriseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                FirebaseLogEvents.logEvent(requireContext(),"button_click_genertefragment_surprise_button_clicked");

                String logEventType = "surprise_button";
                logEvent(logEventType);
                Random random = new Random();
                // nextInt(5) returns 0 to 4, covering every entry in surprisePrompts.
                int randomIndex = random.nextInt(surprisePrompts.length);
                String randomPrompt = surprisePrompts[randomIndex];
                // Clears any "describe the scene" error left on the empty field before the random
                // prompt is filled in.
                promptInput.setError(null);
                promptInput.setText(randomPrompt);


            }
        });

        gotoArtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String logEventType = "see_all_art";
                logEvent(logEventType);
                // The style chosen in ArtStyle is not returned as a result; onResume reads it back
                // from CommonMethods.
                startActivity(new Intent((Activity) getContext(), ArtStyle.class));
            }
        });

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseLogEvents.logEvent(requireContext(),"button_click_generatefragment_history_clicked");

                String logEventType = "history_open";
                logEvent(logEventType);
                startActivity(new Intent(getContext(), HistoryActivity.class));

            }
        });

        // Tapping outside the prompt drops its focus. The focus listener then hides the keyboard,
        // and the card background is reset here as well.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptInput.clearFocus();
                editLayout.setBackgroundResource(R.drawable.card_bac);
            }
        });

        // Two-column grid for the inspiration list.
        inspireRecycler.setLayoutManager(new GridLayoutManager((Activity) getContext(), 2));


        // The bottom bar and the inline button share handleGenerate; the keyboard listener in
        // onResume decides which one is visible.
        generatePromptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleGenerate();
            }
        });

        generateNowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleGenerate();
            }
        });

        // Caps input at 400 characters, matching the "/400" counter in the TextWatcher; longer
        // pasted text is cut at 400.
        promptInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        promptInput.setHint("Enter text to generate an image\n  ex:- flowers");
        promptInput.setHintTextColor(getResources().getColor(R.color.light_white));


        promptInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus drives the keyboard: gaining focus asks for it implicitly and highlights
                // the card, and losing focus hides it using the field's window token.
                if (hasFocus) {
                    editLayout.setBackgroundResource(R.drawable.card_bac_focused);
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(promptInput, InputMethodManager.SHOW_IMPLICIT);

                } else {
                    editLayout.setBackgroundResource(R.drawable.card_bac);
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(promptInput.getWindowToken(), 0);
                }
            }
        });

        promptInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                int currentLength = s.length();

                // The counter is updated for every length, including 0.
                charCount.setText(currentLength+"/400");

                // Visibility changes only for non-empty text. Deleting down to zero by typing
                // leaves the delete button and counter showing until the delete button resets
                // them.
                if (currentLength > 0) {
                    inspireLayout.setVisibility(View.GONE);
                    deleteTextButton.setVisibility(View.VISIBLE);
                    charCount.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        return fragmentView;
    }

    /**
     * Opens the system gallery for one image. The result arrives through pickImageLauncher's
     * callback, not onActivityResult.
     */
    public final void openImagePicker() {


        Intent intent;
        intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Launches only when some activity can handle the pick intent. With no handler, or if
        // launching throws ActivityNotFoundException, nothing is shown and no error appears.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            try {
                pickImageLauncher.launch(intent);

            } catch (ActivityNotFoundException e) {
            }
        }

    }


    /**
     * Registered in onCreateView with result selector 1; it is not launched inside this class.
     */
    public ActivityResultLauncher<Intent> uploadResultLauncher;

    @SuppressLint("SetTextI18n")
    public void handleGenerate() {
        FirebaseLogEvents.logEvent(requireContext(),"button_click_genertefragment_generate_clicked");

        String prompt = promptInput.getText().toString();


        // Only an exactly empty string counts as empty; a prompt of spaces passes this check.
        if (!prompt.equals("")) {
            String logEventType = "generate_prompt";
            logEvent(logEventType);

            SpannableString spannableString = new SpannableString(prompt);
            int textColor = Color.RED;
            boolean foundRedText = false;

            if (RemoteValues.instance != null) {
                RemoteValues remoteValues = RemoteValues.instance;

                if (remoteValues != null && remoteValues.blockedWords != null) {
                    for (String word : remoteValues.blockedWords) {
                        // Each blocked word is put between word boundaries, unescaped and
                        // case-insensitive. The entry "cat" matches "Cat" in "A Cat sits" but not
                        // "category". A word containing regex characters is read as a pattern.
                        Pattern pattern = Pattern.compile("\\b" + word + "\\b", Pattern.CASE_INSENSITIVE);
                        Matcher matcher = pattern.matcher(prompt);

                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            // Every match of every word gets its own red span, and a single match
                            // is enough to block generation.
                            spannableString.setSpan(new ForegroundColorSpan(textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            foundRedText = true;
                        }
                    }
                }
            }

            // Writing the spanned text back fires the TextWatcher, which hides errorLayout. The
            // error visibility is therefore set after this call so the watcher cannot undo it.
            promptInput.setText(spannableString);
            // setText moves the cursor to the start, so it is put back at the end.
            promptInput.setSelection(promptInput.getText().length());

            if (!foundRedText) {
                if (CommonMethods.instance != null) {
                    CommonMethods commonMethods = CommonMethods.instance;

                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // The keyboard is hidden only when an input connection is active, before
                        // any dialog or new activity appears.
                        if (imm.isAcceptingText()) {
                            // Any window token of this fragment's view hierarchy works for
                            // hideSoftInputFromWindow; the root view is used instead of the
                            // focused field.
                            View currentFocus = fragmentView;
                            InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            }
                        }
                    }

                    if (commonMethods.isPremium) {
                        startPromptProcessing();

                    } else {
                        // Non-premium dialog. Its watch-ads button is handled by a
                        // ClickActionListener that receives the value 2, this fragment and the
                        // dialog, so it can dismiss the dialog.
                        final Dialog dialog = new Dialog(requireContext());
                        dialog.setContentView(R.layout.reward_ads_dialog);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            window.setGravity(Gravity.CENTER);

                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            // The attributes are changed in place on the window's own object, so
                            // the dim amount applies without calling setAttributes.
                            layoutParams.dimAmount = 0.6f;
                            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }

                        CardView rewardButton = dialog.findViewById(R.id.cardWatchAds);
                        ImageView closeButton = dialog.findViewById(R.id.closeButton);
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        rewardButton.setOnClickListener(new ClickActionListener(2, this, dialog));

                        dialog.show();
                        SystemUIUtils.applyDialogStyle(dialog);

                    }

                }
                // Hidden whenever no blocked word was found, even when CommonMethods.instance is
                // null and nothing else happens.
                errorLayout.setVisibility(View.GONE);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            promptInput.setError(getString(R.string.describe_scene));
        }
    }


    /**
     * Builds a bundle with "content_type" set to the given text and passes it with the same text
     * to analytics.a; nothing happens when analytics is null.
     */
    public final void logEvent(String logtext) {
        if (analytics != null) {
            Bundle bundle = AppUtils.makeBundle("content_type", logtext);
            analytics.a(bundle, logtext);
        }
    }
    /**
     * Saves the prompt to the history list and opens PromptProcessing. Nothing happens when
     * RemoteValues is missing or generateUrl is null or empty. The url value is not passed on.
     */
    public final void startPromptProcessing() {
        RemoteValues remoteValues;
        String url;
        if (RemoteValues.instance != null) {
            remoteValues = RemoteValues.instance;

            if (remoteValues.generateUrl != null) {
                if (!remoteValues.generateUrl.equals("")) {
                    url = remoteValues.generateUrl;

                    String enterdPrompt = promptInput.getText().toString();

                    SharedPreferences prefs = getContext().getSharedPreferences("storedStrings", Context.MODE_PRIVATE);
                    // History is one string with "~" between prompts, under "myPref" in
                    // "storedStrings"; a prompt that itself contains "~" is split into separate
                    // entries on the next read.
                    String previousValues = prefs.getString("myPref", "");

                    // LinkedHashSet keeps first-insertion order and drops duplicates. Stored "a~b"
                    // plus the new prompt "c" is written back as "a~b~c". An empty store splits to
                    // [""], so "c" is written as "~c".
                    Set<String> promptsSet = new LinkedHashSet<>(Arrays.asList(previousValues.split("~")));

                    // A prompt that is already stored is not written again, and its place in the
                    // order does not change.
                    if (!promptsSet.contains(enterdPrompt)) {
                        promptsSet.add(enterdPrompt);

                        StringBuilder updatedValues = new StringBuilder();
                        for (String prompt : promptsSet) {
                            updatedValues.append(prompt).append("~");
                        }

                        // Every entry was followed by "~", so the last character is cut off; the
                        // length check guards the empty-builder case.
                        if (updatedValues.length() > 0) {
                            updatedValues.setLength(updatedValues.length() - 1);
                        }

                        SharedPreferences.Editor editor = getContext().getSharedPreferences("storedStrings", Context.MODE_PRIVATE).edit();
                        editor.putString("myPref", updatedValues.toString());
                        editor.apply();
                    }

                    // With an uploaded image, the image path goes along with the prompt; otherwise
                    // PromptProcessing gets the prompt and the "textToImage" source marker only.
                    if (hasImage) {
                        startActivity(new Intent((Activity) getContext(), PromptProcessing.class).putExtra("enterdPrompt", promptInput.getText().toString()).putExtra("imageAdded", promptInput.getText().toString()).putExtra("imgPath", imagePath).putExtra("fromFeat","textToImage"));
                    }else {
                        startActivity(new Intent((Activity) getContext(), PromptProcessing.class).putExtra("enterdPrompt", promptInput.getText().toString()).putExtra("fromFeat","textToImage"));
                    }
                }
            }

        }
    }


    /**
     * Registered in onCreateView with result selector 0; openImagePicker launches it.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 111) {


            // OK and CANCELED are treated alike, because premium state is read from CommonMethods,
            // not from the result; becoming premium starts generation at once.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {

                CommonMethods commonMethods = CommonMethods.instance;

                if (commonMethods != null) {
                    if (commonMethods.isPremium) {
                        startPromptProcessing();

                    }
                }
            }
        } else if (requestCode == 121) {
            // Feed may come back either way. The "promptImage" extra, when present, replaces the
            // current prompt text.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {

                if (intent != null) {
                    String data = intent.getStringExtra("promptImage");

                    if (!data.equals("")) {

                        promptInput.setText(data);

                    }
                }


            }
        }

        else if (requestCode == 1111) {
            // From the premium screen opened by the add-image dialog: if the user is premium now,
            // the upload area appears without another tap.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {

                CommonMethods commonMethods = CommonMethods.instance;

                if (commonMethods != null) {
                    if (commonMethods.isPremium) {

                        uploadImageLayout.setVisibility(View.VISIBLE);

                    }
                }
            }
        }

        else if (requestCode == 1002 && resultCode == Activity.RESULT_OK && intent != null) {


            ArrayList<String> results = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The recognizer returns candidates ordered from most to least likely, so the
                // first is used as the prompt text and replaces what was typed.
                String spokenText = results.get(0);
                promptInput.setText(spokenText);
            }
        }

    }

    @Override
    public void onItemClicked(String copiedText) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", copiedText);

        clipboard.setPrimaryClip(clip);

        promptInput.setText(copiedText);

    }


    /**
     * One page per feed category. Each page is an ImageFragment built from that category's
     * ImageData list with the "FeedHome" source label.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {

        public final HashMap<String, List<ImageData>> pages;
        public final ArrayList<String> pageKeys;

        public ViewPagerAdapter(GenerateFragment fragment, HashMap<String, List<ImageData>> pages) {
            super(fragment);
            this.pages = pages;
            // Keys are copied once from the map's key set; because the map is not changed
            // afterwards, this order matches the fragment's tab key list position by position.
            this.pageKeys = new ArrayList<>(pages.keySet());

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // FragmentStateAdapter asks only for positions below getItemCount, so position is
            // always a valid index into pageKeys.
            String currentKey = pageKeys.get(position);
            List<ImageData> currentPageList = pages.get(currentKey);


            return ImageFragment.newInstance(currentPageList, getContext(), "FeedHome");
        }

        @Override
        public int getItemCount() {
            // Equal to the number of categories parsed; an empty map gives an empty pager and no
            // tabs.
            return pages.size();
        }
    }

    @Override
    public void onStyleClick(String selectedStyle, int selectedIndex) {
        CommonMethods.instance.selectedStyleName = selectedStyle;
        CommonMethods.instance.selectedStylePosition = selectedIndex;
    }

}
