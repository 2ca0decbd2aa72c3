/*
 * Click handler for the rating dialog in SettingsFragment: mode 0, logged as the rate action, acts
 * on the star count in SettingsFragment.counter, and any other mode, logged as close, closes the
 * dialog. Both log their event before acting.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.teldevan.picturize.ai.photo.generator.R;
import com.teldevan.picturize.ai.photo.generator.firebase.FirebaseLogEvents;
import com.teldevan.picturize.ai.photo.generator.fragments.SettingsFragment;

public final class RatingDialogListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;
    public final Dialog dialog;

    public RatingDialogListener(SettingsFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SettingsFragment settingsFragment = this.fragment;
                FirebaseLogEvents.logEvent(settingsFragment.requireContext(), "rate_us_clicked_in_rating_dialog");
                // The dialog closes before the branch, so it is gone in all three outcomes,
                // including the toast for zero stars.
                this.dialog.dismiss();
                // No stars: ask to rate; low rating: feedback; high rating: open the store page.
                int i = settingsFragment.counter;
                if (i == 0) {
                    Toast.makeText(settingsFragment.requireContext(), settingsFragment.getString(R.string.please_rate_stars), Toast.LENGTH_SHORT).show();
                    break;
                } else if (i <= 3) {
                    settingsFragment.sendFeedback();
                    break;
                } else {
                    // The store link is built from the running app's package name, not a fixed id.
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + settingsFragment.requireContext().getPackageName())));
                    break;
                }
            }

            default: {
                FirebaseLogEvents.logEvent(this.fragment.requireContext(), "close_clicked_in_rating_dialog");
                Dialog dialog = this.dialog;
                // Dismisses only when the dialog exists and is still showing, so a second tap or
                // an already closed dialog does nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
        }
    }
}
