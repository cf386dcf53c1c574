package com.talrira.patientaid.app.core.ads.google.banner_ad;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback;
import com.talrira.patientaid.app.core.ads.google.utils.BannerType;

public interface BannerAdManager {

    /**
     * minInterval is in minutes, and the loaded AdView reaches the caller only through
     * the callback.
     */
    void showBannerAd(
            String adUnitId ,
            BannerType bannerType ,
            long minInterval ,
            String lastAdShowDate ,
            FrameLayout adContainer ,
            AdLoadCallback<AdView> callback);

    void pauseBannerAd(View adView);

    void releaseBannerAd(View adView);

}
