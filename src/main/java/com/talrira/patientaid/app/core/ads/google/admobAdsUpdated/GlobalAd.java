/*
 * Holds four AdMob interstitial ads in static fields shared across the whole process. The getters
 * and setters on INSTANCE read and write those same statics, and the fields are also public.
 * Writing through either route is therefore seen by the other. Each field stays null until
 * something sets it.
 */
package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class GlobalAd {

    /**
     * The only instance, since the constructor is private. Its accessors act on static state, not
     * on per-instance fields.
     */
    public static final GlobalAd INSTANCE = new GlobalAd();

    public static InterstitialAd mInterstitialMedicineShare;

    public static InterstitialAd mInterstitialSymptom;

    public static InterstitialAd mInterstitialMedicineCostShare;

    public static InterstitialAd mInterstitialDoctorDetails;

    private GlobalAd() {
    }

    /**
     * Returns null if no ad has been stored yet.
     */
    public final InterstitialAd getMInterstitialDoctorDetails() {
        return mInterstitialDoctorDetails;
    }

    public final InterstitialAd getMInterstitialMedicineCostShare() {
        return mInterstitialMedicineCostShare;
    }

    public final InterstitialAd getMInterstitialMedicineShare() {
        return mInterstitialMedicineShare;
    }

    public final InterstitialAd getMInterstitialSymptom() {
        return mInterstitialSymptom;
    }

    public final void setMInterstitialDoctorDetails(InterstitialAd interstitialAd) {
        mInterstitialDoctorDetails = interstitialAd;
    }

    public final void setMInterstitialMedicineCostShare(InterstitialAd interstitialAd) {
        mInterstitialMedicineCostShare = interstitialAd;
    }

    public final void setMInterstitialMedicineShare(InterstitialAd interstitialAd) {
        mInterstitialMedicineShare = interstitialAd;
    }

    public final void setMInterstitialSymptom(InterstitialAd interstitialAd) {
        mInterstitialSymptom = interstitialAd;
    }
}
