/*
 * Click handler for one star in a rating dialog, holding that star's rating value, all star views
 * and the dialog. For a Settings activity it hands everything to onStarSelected; for a
 * SettingsFragment it logs the tap, redraws the stars, closes the dialog and then routes low
 * ratings to feedback and high ones to the store listing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.activities.Settings;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.fragments.SettingsFragment;

public final class RatingClickListener implements View.OnClickListener {
    // 0: owner is a Settings activity; otherwise a SettingsFragment
    public final int kind;
    public final Object owner;
    public final int rating;
    public final ImageView[] stars;
    public final Dialog dialog;

    public RatingClickListener(Object owner, int rating, ImageView[] stars, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.rating = rating;
        this.stars = stars;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Settings settings = (Settings) this.owner;
                ImageView[] imageViews = this.stars;
                Dialog ratingDialog = this.dialog;
                settings.onStarSelected(this.rating, imageViews, ratingDialog, view);
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                FirebaseLogEvents.logEvent(settingsFragment.requireContext(), "star_clicked_in_rating_dialog");
                // The rating is stored on the fragment as counter and read back below, so later
                // fragment code sees the last star tapped.
                int filled = settingsFragment.counter = this.rating;
                ImageView[] starViews = this.stars;
                // Stars before the rating are filled: with rating 3 and five stars, indices 0 to 2
                // get full_star and 3 to 4 get empty_star, while rating 0 leaves all of them
                // empty.
                for (int index = 0; index < starViews.length; index++) {
                    starViews[index].setImageDrawable(ContextCompat.getDrawable(settingsFragment.requireContext(), index < filled ? R.drawable.full_star : R.drawable.empty_star));
                }
                int counter = settingsFragment.counter;
                Dialog fragmentDialog = this.dialog;
                // Ratings up to 3 ask for feedback, and 4 or more open the app's Play Store
                // listing built from its package name; both paths dismiss the dialog first.
                if (counter <= 3) {
                    fragmentDialog.dismiss();
                    settingsFragment.sendFeedback();
                } else {
                    fragmentDialog.dismiss();
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingsFragment.requireContext().getPackageName())));
                }
                break;
        }
    }
}
