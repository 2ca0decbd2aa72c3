/*
 * bridges the UMP consent form's dismissal callback to a static handler: when the form is
 * dismissed it hands that handler the stored callback, result handler and consent manager,
 * together with the FormError it received
 */
package unnamed;

import com.applovin.impl.g0;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final com.applovin.impl.privacy.cmp.a consentManager;
    public final g0 callback;
    public final com.applovin.impl.privacy.cmp.a.a_2 resultHandler;

    public ConsentFormDismissListener(com.applovin.impl.privacy.cmp.a consentManager, g0 callback, com.applovin.impl.privacy.cmp.a.a_2 resultHandler) {
        this.consentManager = consentManager;
        this.callback = callback;
        this.resultHandler = resultHandler;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        // the handler takes its arguments in the order callback, result handler, manager, error,
        // which differs from the constructor's order
        com.applovin.impl.privacy.cmp.a.a(this.callback, this.resultHandler, this.consentManager, formError);
    }
}
