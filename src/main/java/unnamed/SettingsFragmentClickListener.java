/*
 * Click handler for the entries of the settings fragment. Each branch first logs a named analytics
 * event with the fragment's context, then opens the matching screen, share sheet or rating dialog.
 * requireContext and requireActivity throw IllegalStateException when the fragment is not
 * attached, so clicks must arrive while it is.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.AIAvatars;
import com.teldevan.picturize.ai.photo.generator.activities.ImageFusion;
import com.teldevan.picturize.ai.photo.generator.activities.LanguageSelection;
import com.teldevan.picturize.ai.photo.generator.activities.PremiumScreen;
import com.teldevan.picturize.ai.photo.generator.activities.PrivacyPolicy;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.fragments.SettingsFragment;

public final class SettingsFragmentClickListener
implements View.OnClickListener {
    // selects which settings entry was clicked
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsFragmentClickListener(SettingsFragment settingsFragment, int n) {
        this.kind = n;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // The default branch, reached by 7 or any other unmatched kind, opens the policy
                // screen with FROM set to T&C. Kind 6 opens the same screen with PRIVACY_POLICY.
                FirebaseLogEvents.logEvent(this.fragment.requireContext(), "button_click_settings_terms_and_conditions");
                Intent intent = new Intent(this.fragment.requireContext(), PrivacyPolicy.class);
                intent.putExtra("FROM", "T&C");
                this.fragment.startActivity(intent);
                return;
            }
            case 6: {
                FirebaseLogEvents.logEvent(this.fragment.requireContext(), "button_click_settings_privacy_policy");
                Intent intent = new Intent(this.fragment.requireContext(), PrivacyPolicy.class);
                intent.putExtra("FROM", "PRIVACY_POLICY");
                this.fragment.startActivity(intent);
                return;
            }
            case 5: {
                FirebaseLogEvents.logEvent(this.fragment.requireContext(), "button_click_settings_language");
                Intent intent = new Intent(this.fragment.requireContext(), LanguageSelection.class);
                intent.putExtra("from", "Settings");
                // The language screen is started for a result with request code 1001, so the
                // fragment's result callback can match its reply to this request.
                this.fragment.startActivityForResult(intent, 1001);
                return;
            }
            case 4: {
                FirebaseLogEvents.logEvent(this.fragment.requireContext(), "button_click_settings_share_app");
                Intent intent = new Intent("android.intent.action.SEND");
                // The shared text ends with this app's package name, so the store link points at
                // the app's own listing.
                String string = "Check out the App at: https://play.google.com/store/apps/details?id=" + this.fragment.requireContext().getPackageName();
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", this.fragment.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", string);
                // The intent is wrapped in a chooser titled Share., so the user picks the target
                // app each time.
                this.fragment.startActivity(Intent.createChooser(intent, "Share."));
                return;
            }
            case 3: {
                FirebaseLogEvents.logEvent(this.fragment.requireContext(), "button_click_settings_rate_us");
                // The dialog opens with no star selected, so an earlier rating is not sent again.
                this.fragment.counter = 0;
                Dialog dialog = new Dialog(this.fragment.requireContext());
                dialog.setContentView(R.layout.rating_dialog);
                dialog.show();
                Window window = dialog.getWindow();
                dialog.setCanceledOnTouchOutside(true);
                // getWindow can return null, so the window styling is skipped in that case while
                // the dialog still works.
                if (window != null) {
                    // With a transparent window background only the layout's own background shows,
                    // and the layout spans the full width but takes only the height its content
                    // needs.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                ImageView[] stars = new ImageView[]{(ImageView)dialog.findViewById(R.id.one_star), (ImageView)dialog.findViewById(R.id.two_star), (ImageView)dialog.findViewById(R.id.three_star), (ImageView)dialog.findViewById(R.id.four_star), (ImageView)dialog.findViewById(R.id.five_star)};
                CardView rateUs = (CardView)dialog.findViewById(R.id.rate_us);
                TextView textView = (TextView)dialog.findViewById(R.id.close);
                // Star i gets rating i + 1, so the first star reports 1 and the fifth reports 5;
                // all five listeners share the same stars array and dialog.
                for (int i = 0; i < 5; ++i) {
                    stars[i].setOnClickListener(new RatingClickListener(this.fragment, i + 1, stars, dialog, 1));
                }
                // The close text uses kind 1 and the rate-us card uses kind 0 of the same dialog
                // listener class.
                textView.setOnClickListener(new RatingDialogListener(this.fragment, dialog, 1));
                rateUs.setOnClickListener(new RatingDialogListener(this.fragment, dialog, 0));
                return;
            }
            case 2: {
                FirebaseLogEvents.logEvent(this.fragment.requireContext(), "button_click_settings_image_fusion");
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), ImageFusion.class));
                // finish closes the activity that hosts the fragment, so going back from the new
                // screen does not return here; kind 1 does the same.
                this.fragment.requireActivity().finish();
                return;
            }
            case 1: {
                FirebaseLogEvents.logEvent(this.fragment.requireContext(), "button_click_settings_ai_avatars");
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), AIAvatars.class));
                this.fragment.requireActivity().finish();
                return;
            }
            case 0: 
        }
        FirebaseLogEvents.logEvent(this.fragment.requireContext(), "button_click_settings_go_pro");
        // The pro_clicked event is sent only when the fragment's analytics object is set, but the
        // premium screen opens either way.
        if (this.fragment.analytics != null) {
            Bundle bundle = BundleUtils.bundleOf("content_type", "pro_clicked");
            this.fragment.analytics.a(bundle, "pro_clicked");
        }
        // Unlike kinds 1 and 2, this opens the premium screen without finishing the hosting
        // activity.
        Intent intent = new Intent(this.fragment.requireContext(), PremiumScreen.class).putExtra("enablePremiumFlowAndChooseAction", "homeProTopRight");
        this.fragment.startActivity(intent);
    }
}
