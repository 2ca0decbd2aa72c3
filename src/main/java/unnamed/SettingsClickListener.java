package unnamed;

import android.view.View;

import com.teldevan.picturize.ai.photo.generator.activities.Settings;

/**
 * Each kind opens one settings screen or action; kinds 0 to 8 are explicit and any other value
 * opens premium.
 */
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
        switch (this.kind) {
            case 0:
                Settings.openAvatars(this.settings, view);
                return;
            case 1:
                Settings.openImageFusion(this.settings, view);
                return;
            case 2:
                Settings.onShareClicked(this.settings, view);
                return;
            case 3:
                Settings.openLanguageSelection(this.settings, view);
                return;
            case 4:
                Settings.openTerms(this.settings, view);
                return;
            case 5:
                Settings.openPrivacyPolicy(this.settings, view);
                return;
            case 6:
                Settings.openHeadshots(this.settings, view);
                return;
            case 7:
                Settings.onBackClicked(this.settings, view);
                return;
            case 8:
                Settings.openCreations(this.settings, view);
                return;
            default:
                Settings.openPremium(this.settings, view);
                return;
        }
    }
}
