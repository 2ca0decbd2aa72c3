// Stand-in for Google Mobile Ads (not served here): loads succeed, shows end dismissed.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        // Drops code and domain, unlike the real AdError.
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
