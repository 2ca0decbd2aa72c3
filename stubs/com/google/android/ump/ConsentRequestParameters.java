// Stand-in for Google UMP consent (not served here): info update succeeds, consent not required, no form.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
