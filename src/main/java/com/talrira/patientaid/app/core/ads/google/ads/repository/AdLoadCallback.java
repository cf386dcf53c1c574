/*
 * Callback that reports a loaded ad of type T, a load failure as a plain message string, or the ad
 * being dismissed.
 */
package com.talrira.patientaid.app.core.ads.google.ads.repository;

public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);
    void onAdFailedToLoad(String error);
    void onAdDismissed();
}
