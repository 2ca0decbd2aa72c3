/*
 * Builds the settings screen. It finds the option rows, hides the fusion row, sets the version
 * label and shows or hides the premium upsell views. It also preloads the "language" interstitial
 * and gives eight rows each a SettingsFragmentClickListener with its own index. Three view fields
 * are static, so they point at the views of the most recently created instance and can be reached
 * without one. onResume loads the interstitial again if none is cached and records a screen-view
 * bundle through FirebaseAnalytics, while sendFeedback opens a Gmail compose screen or shows a
 * toast when that fails.
 */
package com.teldevan.picturize.ai.photo.generator.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.ads.InterstitialAdManager;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.methods.CommonMethods;
import com.teldevan.picturize.ai.photo.generator.methods.RemoteValues;

import unnamed.AppUtils;
import unnamed.SettingsFragmentClickListener;

public class SettingsFragment extends Fragment {

    public ConstraintLayout proImageLayout;
    /**
     * Static, so each onCreateView overwrites it with the newest view, and the reference stays
     * reachable through the class after that view is gone.
     */
    public static LinearLayout proCompleteLayout;
    public RelativeLayout rateUsLayout, shareLayout, languageLayout, privacyLayout, termsLayout;
    public static CardView goProCard;
    public static ShapeableImageView proImage;
    public int counter;
    public RelativeLayout avatarLayout, fusionLayout;
    public FirebaseAnalytics analytics;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_settings, container, false);
        // Fetched once per view; onResume logs only when it has been set.
        analytics = FirebaseAnalytics.getInstance(requireContext());

        if (isAdded() && getContext() != null) {
            FirebaseLogEvents.logEvent(requireContext(), "screen_view_settingsfragment");
        }

        // Initialize UI elements
        proCompleteLayout = view.findViewById(R.id.proCompleteLay);
        goProCard = view.findViewById(R.id.goProSettings);
        proImageLayout = view.findViewById(R.id.proImage);

        RelativeLayout headshotLayout = view.findViewById(R.id.headshotSettings);
        avatarLayout = view.findViewById(R.id.avatarSettings);
        fusionLayout = view.findViewById(R.id.fusionSettings);
        rateUsLayout = view.findViewById(R.id.rateUsSettings);
        shareLayout = view.findViewById(R.id.shareSettings);
        languageLayout = view.findViewById(R.id.languageSettings);
        privacyLayout = view.findViewById(R.id.privacypolicySettings);
        termsLayout = view.findViewById(R.id.termsSettings);
        RelativeLayout tutorialLayout = view.findViewById(R.id.tutorialSettings);

        TextView rateUsText = view.findViewById(R.id.rateUsTextS);
        TextView shareText = view.findViewById(R.id.shareTextS);
        TextView languageText = view.findViewById(R.id.languageTextS);
        TextView privacyPolicyText = view.findViewById(R.id.privacyPolicyTextS);
        TextView termsText = view.findViewById(R.id.termsTextS);
        TextView tutorialText = view.findViewById(R.id.tutorialTextS);
        TextView goProText = view.findViewById(R.id.goProTextS);

        proImage = view.findViewById(R.id.pro_image_shapable);

        // Hide fusion layout
        fusionLayout.setVisibility(View.GONE);


        // Set version text
        TextView versionTxt = view.findViewById(R.id.versionTxt);
        // A fixed label in code, not read from the package info.
        versionTxt.setText("v20.0");

        // Show/hide Pro elements based on pro status
        CommonMethods cm = CommonMethods.instance;
        // A missing CommonMethods instance counts as non-premium. proImageLayout is hidden for
        // premium users but left at its layout-defined visibility otherwise.
        if (cm != null && cm.isPremium) {
            proImage.setVisibility(View.GONE);
            goProCard.setVisibility(View.GONE);
            proCompleteLayout.setVisibility(View.GONE);
            proImageLayout.setVisibility(View.GONE);
        } else {
            proImage.setVisibility(View.VISIBLE);
            proCompleteLayout.setVisibility(View.VISIBLE);
            goProCard.setVisibility(View.VISIBLE);
        }

        // Preload interstitial ad for language change
        RemoteValues remoteValues = RemoteValues.instance;
        if(remoteValues != null){
            // Preloaded under the key "language", the same key onResume checks before loading
            // again.
            if (remoteValues.interstitialEnabled && InterstitialAdManager.getInstance() != null) {
                InterstitialAdManager.getInstance().loadAd(requireActivity(), getResources().getString(R.string.language_interstitial),
                        "language", remoteValues.interstitialEnabled);
            }
        }

        // Set click listeners
        goProCard.setOnClickListener(new SettingsFragmentClickListener(this,0));
        // Each row gets its own listener built with a distinct integer, from 0 on goProCard just
        // above through 7 on termsLayout.
        avatarLayout.setOnClickListener(new SettingsFragmentClickListener(this,1));
        fusionLayout.setOnClickListener(new SettingsFragmentClickListener(this,2));
        rateUsLayout.setOnClickListener(new SettingsFragmentClickListener(this,3));
        shareLayout.setOnClickListener(new SettingsFragmentClickListener(this,4));
        languageLayout.setOnClickListener(new SettingsFragmentClickListener(this,5));
        privacyLayout.setOnClickListener(new SettingsFragmentClickListener(this,6));
        termsLayout.setOnClickListener(new SettingsFragmentClickListener(this,7));

        return view;
    }

    /**
     * Builds an ACTION_SEND email with a fixed recipient, a subject taken from the app name and
     * preset body text.
     */
    public void sendFeedback() {
        try {
            String gmail = "feedback@mail.example";
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{gmail});
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback ");
            intent.putExtra(Intent.EXTRA_TEXT, "Please give us your feedback we will improve");
            // message/rfc822 marks the intent as an email, and setPackage then limits it to the
            // Gmail app.
            intent.setType("message/rfc822");
            intent.setPackage("com.google.android.gm");
            startActivity(intent);
        } catch (Exception e) {
            // startActivity throws ActivityNotFoundException when Gmail isn't installed, which
            // lands here and shows a short toast instead.
            Toast.makeText(requireContext(), getString(R.string.gmail_not_found_short), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads again only when no ad is cached under "language".
        if (!InterstitialAdManager.getInstance().hasLoadedAd("language")) {
            // Preload interstitial ad for language change
            RemoteValues remoteValues = RemoteValues.instance;
            if(remoteValues != null){
                if (remoteValues.interstitialEnabled && InterstitialAdManager.getInstance() != null) {
                    InterstitialAdManager.getInstance().loadAd(requireActivity(), getResources().getString(R.string.language_interstitial),
                            "language", remoteValues.interstitialEnabled);
                }
            }
        }

        // Log screen view
        if (analytics != null) {
            Bundle bundle = AppUtils.obtainBundle("screen_name", "SettingsFragment");
            // getSimpleName uses the runtime class, so a subclass would report its own name.
            bundle.putString("screen_class", getClass().getSimpleName());
            analytics.a(bundle, "screen_view");
        }
    }

}
