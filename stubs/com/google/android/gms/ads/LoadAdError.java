// Stand-in for Google Mobile Ads (not served by any registry here).
package com.google.android.gms.ads;

/** Why a load failed. The stand-in's loads always end with {@link #NO_FILL}. */
public class LoadAdError extends AdError {
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public Object getResponseInfo() { return null; }

    static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
