// Stand-in for Google Mobile Ads (not served by any registry here): no ad service is reached.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in only carries the options the app sets. */
public class AdRequest {
    final int httpTimeoutMillis;

    AdRequest(Builder builder) {
        httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public static class Builder {
        int httpTimeoutMillis = 60_000;

        public Builder setHttpTimeoutMillis(int millis) {
            httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
