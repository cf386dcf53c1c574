/*
 * Contract for an interstitial ad manager: lodeInterstitialAd fetches an ad for a unit id, given a
 * minimum interval and the last show date, and reports through its callback. showInterstitialAd
 * later displays it on an activity with its own callback.
 */
package com.talrira.patientaid.app.core.ads.google.interstitial_ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talrira.patientaid.app.core.ads.google.ads.repository.AdLoadCallback;

public interface InterstitialAdManager {

    void lodeInterstitialAd(
            String adUnitId,
            long minInterval,
            String lastAdShowDate ,
            AdLoadCallback<InterstitialAd> callback);

    void showInterstitialAd(@NonNull Activity activity, @NonNull AdLoadCallback<InterstitialAd> callback);

    void refreshAd();

    boolean isAdReady();

}
