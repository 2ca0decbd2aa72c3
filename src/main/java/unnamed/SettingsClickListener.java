/*
 * One click listener class for every Settings screen button, with each instance bound to a
 * Settings activity and an action kind; onClick forwards the clicked view to the matching activity
 * method.
 */
package unnamed;

import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.Settings;

public final class SettingsClickListener implements View.OnClickListener {
    // selects which settings action onClick() performs
    public final int kind;
    public final Settings settings;

    public SettingsClickListener(Settings settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 8 name specific screens or actions; any other value, such as 9 or -1, opens
        // the premium screen, so a wrong kind still triggers an action.
        switch (this.kind) {
            case 0:
                this.settings.openAvatars(view);
                return;
            case 1:
                this.settings.openImageFusion(view);
                return;
            case 2:
                this.settings.onShareClicked(view);
                return;
            case 3:
                this.settings.openLanguageSelection(view);
                return;
            case 4:
                this.settings.openTerms(view);
                return;
            case 5:
                this.settings.openPrivacyPolicy(view);
                return;
            case 6:
                this.settings.openHeadshots(view);
                return;
            case 7:
                this.settings.onBackClicked(view);
                return;
            case 8:
                this.settings.openCreations(view);
                return;
            default:
                this.settings.openPremium(view);
                return;
        }
    }
}
