package com.talrira.patientaid.app.core.ads.google.rewarded_ad;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdRewardLoadCallback;

public interface RewardAdManager {

    /**
     * minInterval is in minutes; a load while an ad is already held is reported through
     * onAdAlreadyLoaded.
     */
    void loadRewardAd(
            String adUnitId,
            long minInterval,
            String lastAdShowDate ,
            AdRewardLoadCallback<RewardedAd> callback);

    /**
     * Reward events reach the callback passed here, not the one given to loadRewardAd.
     */
    void showRewardAd(Activity activity, AdRewardLoadCallback<RewardedAd> callback);

    boolean isAdReady();

    void refreshAd();

    /**
     * Destroys the rewardedAd instance
     */
    void destroy();

    /**
     * Handles resuming rewardedAd
     */
    void onResume(Activity activity);

    /**
     * Handles pausing rewardedAd
     */
    void onPause();


}
