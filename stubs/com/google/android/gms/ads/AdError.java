// Stand-in for Google Mobile Ads (not served by any registry here).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public AdError getCause() { return null; }

    @Override
    public String toString() { return "AdError(" + code + ", " + message + ", " + domain + ")"; }
}
