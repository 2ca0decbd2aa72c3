/*
 * Acts as one listener object for three User Messaging Platform callbacks: a failed consent-info
 * update, a loaded form and a failed form load. Each callback passes the stored cmp object, the
 * stored listener and the callback argument to its own static method, so all the handling stays on
 * the cmp class.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final com.applovin.impl.privacy.cmp.a cmp;
    public final com.applovin.impl.privacy.cmp.a.a_2 listener;

    public ConsentFormListener(com.applovin.impl.privacy.cmp.a cmp, com.applovin.impl.privacy.cmp.a.a_2 listener) {
        this.cmp = cmp;
        this.listener = listener;
    }

    /**
     * Update failures and load failures go to different static methods, even though both carry a
     * FormError.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        com.applovin.impl.privacy.cmp.a.h(cmp, listener, error);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        com.applovin.impl.privacy.cmp.a.f(cmp, listener, form);
    }

    @Override
    public void onConsentFormLoadFailure(FormError error) {
        com.applovin.impl.privacy.cmp.a.b(cmp, listener, error);
    }
}
