/*
 * One object acts as both the success and the failure listener for a UMP consent-info update, so
 * it can be passed for both callbacks. Each outcome goes to a static method on Splash, together
 * with the stored activity, and a failure also passes the FormError.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.teldevan.picturize.ai.photo.generator.activities.Splash;

public final class ConsentListener
        implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final Splash activity;

    public ConsentListener(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Splash.onConsentInfoUpdateFailed(this.activity, error);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Splash.onConsentInfoUpdated(this.activity);
    }
}
