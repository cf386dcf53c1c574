package com.talrira.patientaid.app.core.ads.google.banner_ad;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback;
import com.talrira.patientaid.app.core.ads.google.utils.BannerType;

public interface BannerAdManager {

    /**
     * refreshTimeMillis is in milliseconds, and the loaded AdView reaches the caller only through
     * the callback.
     */
    void showBannerAd(
            String adId ,
            BannerType bannerType ,
            long refreshTimeMillis ,
            String screenName ,
            FrameLayout frameLayout ,
            AdLoadCallback<AdView> callback);

    void pauseBannerAd(View adView);

    void releaseBannerAd(View adView);

}
