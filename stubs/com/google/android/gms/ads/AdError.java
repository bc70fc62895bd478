// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdError (code, message, domain).
package com.google.android.gms.ads;

public class AdError extends app.ads.error.AdShowError {
    public AdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
