// Stand-in for Google UMP consent (not served here): info update succeeds, consent not required, no form.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
