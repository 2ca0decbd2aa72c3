/*
 * Routes a View click to one of eleven actions, chosen by the mode fixed at construction. Each
 * action casts the stored target to the type that mode expects. Passing a target of the wrong type
 * fails with ClassCastException only when the view is clicked. The GenerateFragment action first
 * ensures microphone permission, then starts a speech-recognition activity whose result comes back
 * to that fragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.teldevan.picturize.ai.photo.generator.activities.EnhancedImageActivity;
import com.teldevan.picturize.ai.photo.generator.activities.InAppGalleryActivity;
import com.teldevan.picturize.ai.photo.generator.fragments.GenerateFragment;
import com.inmobi.media.A2;

import java.util.Locale;

/**
 * One listener class serves many click sites; the pair (target, mode) decides the behavior, so
 * both must be chosen together at construction.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Expected range is 0 to 10; any other value, negative included, falls to the default branch.
     */
    public final int mode;
    public final Object target;

    public ClickDispatcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Copies the fields to locals once so every branch reads the same pair.
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                A2.a((A2) obj, view);
                return;
            case 1:
                ((EnhancedImageActivity) obj).handleBackClick(view);
                return;
            case 2:
                GenerateFragment generateFragment = (GenerateFragment) obj;
                // PERMISSION_GRANTED is 0, so any non-zero result means the permission is missing.
                if (ContextCompat.checkSelfPermission(generateFragment.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                    // Only asks for permission and returns; the click does not continue to
                    // recognition, so the user must tap again once the permission is granted. The
                    // answer arrives in the fragment's permission callback under request code
                    // 2001.
                    generateFragment.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 2001);
                    return;
                }
                // A free-form recognition request using the device's current default locale, shown
                // with a fixed prompt.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // The recognizer reads the language as a BCP 47 tag string, not as a Locale.
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                intent.putExtra("android.speech.extra.PROMPT", "Speak now...");
                try {
                    // The recognized text is returned to the fragment's onActivityResult under
                    // request code 1002.
                    generateFragment.startActivityForResult(intent, 1002);
                    return;
                } catch (Exception e) {
                    Toast.makeText(generateFragment.requireContext(), "Speech recognition not supported!", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                ((Dialog) obj).dismiss();
                return;
            case 4:
                InAppGalleryActivity.invokeBackClicked((InAppGalleryActivity) obj, view);
                return;
            case 5:
                // Only casts the target and returns, so this mode runs no picker action, but a
                // non-picker target still throws on click.
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) obj;
                // The header-toggle click body below uses MaterialDatePicker's private confirmButton, headerToggleButton,
                // inputMode, getDateSelector(), updateToggleContentDescription() and startPickerFragment(), which no build of the library exposes:
                // materialDatePicker.A.setEnabled(materialDatePicker.a().y());
                // materialDatePicker.y.toggle();
                // Flips n between 0 and 1; any other starting value becomes 1.
                // materialDatePicker.n = materialDatePicker.n == 1 ? 0 : 1;
                // materialDatePicker.e(materialDatePicker.y);
                // materialDatePicker.d();
                return;
            case 6:
                MaxNativeAdView.b((MaxNativeAd) obj, view);
                return;
            case 7:
                Navigation.findNavController(view).navigate((NavDirections) obj);
                return;
            case 8:
                com.inmobi.media.e9.a((com.inmobi.media.e9) obj, view);
                return;
            case 9:
                com.applovin.impl.j1.a((com.applovin.impl.j1) obj, view);
                return;
            case 10:
                com.applovin.impl.r1.e((com.applovin.impl.r1) obj, view);
                return;
            // Handles mode 11 and every value outside 0 to 10.
            default:
                com.applovin.impl.z0.g((com.applovin.impl.z0) obj, view);
                return;
        }
    }
}
