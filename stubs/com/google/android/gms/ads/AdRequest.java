// Stand-in for Google Mobile Ads (not served here): loads succeed, shows end dismissed.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
