package com.talrira.patientaid.app.core.ads.google.native_ad;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback;

public interface NativeAdManager {

    /**
     * releaseNativeAd takes no arguments, so the manager must keep track of the ad it shows in
     * templateView.
     */
    void showNativeAdd(
            String adUnitId,
            long minInterval,
            String lastAdShowDate ,
            TemplateView templateView,
            AdLoadCallback<NativeAd> callback);

    /**
     * Releases native ad
     */
    void releaseNativeAd();

}
