// Stand-in for Google Mobile Ads (not served by any registry here): the app builds one for
// MobileAds, which reaches no ad service, so it holds nothing.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        public Builder setTestDeviceIds(List<String> ids) { return this; }

        public RequestConfiguration build() { return new RequestConfiguration(); }
    }
}
