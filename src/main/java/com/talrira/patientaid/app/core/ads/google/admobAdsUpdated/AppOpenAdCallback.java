/*
 * Callback with separate hooks for a dismissed ad and an ad that failed to show.
 */
package com.talrira.patientaid.app.core.ads.google.admobAdsUpdated;

public interface AppOpenAdCallback {
    void onAdDismissed();
    void onAdShowFailed();
}
