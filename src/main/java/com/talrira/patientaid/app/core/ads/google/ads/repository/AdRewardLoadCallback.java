/*
 * Callback for rewarded ads that reports a loaded ad, a load skipped because one is already held,
 * a typed AdsError failure, and the reward the user earned.
 */
package com.talrira.patientaid.app.core.ads.google.ads.repository;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.talrira.patientaid.app.core.ads.google.ads.AdsError;

public interface AdRewardLoadCallback<T> {

    void onAdLoaded(T ad);

    void onAdAlreadyLoaded();

    void onAdFailedToLoad(AdsError error);

    void onUserEarnedReward(RewardItem reward);

}
