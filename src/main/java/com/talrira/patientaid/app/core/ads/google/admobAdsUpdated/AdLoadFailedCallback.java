/*
 * Single callback that reports an ad load result through one boolean.
 */
package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated;

public interface AdLoadFailedCallback {
    void onAdLoadFailed(boolean loadFailed);
}
